/*
 * Plans a route from the device's current position to a destination passed in the launching
 * intent, and draws it on an AMap map. onCreate reads the destination, builds the map and starts a
 * single high-accuracy location fix. When the fix arrives, onLocationChanged stores it as the
 * start point and runs calculateRoute for the selected mode. Each of the four asynchronous search
 * callbacks clears the map, draws the first returned path and shows its distance and duration.
 * Changing the radio selection recomputes the route, the navigation button hands mode, start and
 * end to MapNaviActivity, and one LoadDialog covers map loading and each search.
 */
package com.iflytek.tour.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.iflytek.tour.R;
import com.lanretor.map.overlay.BusRouteOverlay;
import com.lanretor.map.overlay.DrivingRouteOverlay;
import com.lanretor.map.overlay.RideRouteOverlay;
import com.lanretor.map.overlay.WalkRouteOverlay;
import com.lanretor.map.utils.MapConstants;
import com.lanretor.map.utils.TourLatLng;
import com.lanretor.util.widget.LoadDialog;
import com.lanretor.utils.ToastUtil;

import java.text.DecimalFormat;

/**
 * 路径规划界面
 */
public class MapRouteActivity extends Activity implements
		RouteSearch.OnRouteSearchListener, AMap.OnMapLoadedListener, LocationSource,
		AMapLocationListener {

	/**
	 * Extras keys a caller uses to pass the destination as doubles; onCreate reads both from the
	 * launching intent's extras.
	 */
	public static final String KEY_ENDPOINT_LAT = "KEY_ENDPOINT_LAT";
	public static final String KEY_ENDPOINT_LON = "KEY_ENDPOINT_LON";

	private MapView mMapView = null;

	private AMap mAMap = null;

	// 当前路径规划类型
	private int routeType = 0;
	private RouteSearch routeSearch;// 路径规划辅助工具类
	private RadioGroup routeTypeRadioGroup;// 选择路径类型按钮组
	/**
	 * mSatrtPoint stays null until a location fix with error code 0 arrives, and both
	 * calculateRoute and the navigation button refuse to proceed while it is null.
	 */
	private LatLonPoint mEndPoint = null, mSatrtPoint = null;// 起点、终点
	private TextView txtDis, txtTime;// 距离，时间
	private Button btnNavi;// 导航按钮
	private Context mContext = null;
	/**
	 * Shown during map loading and during each route search; onMapLoaded and every search callback
	 * dismiss it, whatever the result.
	 */
	private LoadDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_route);
		mContext = this;
		// 获取终点数据
		try {
			// If the intent has no extras, b is null and the next call throws, so the catch below
			// falls back to the MapConstants.HUANGSHAN point.
			Bundle b = getIntent().getExtras();
			// The key and variable names are crossed twice, so the point below is built with the
			// KEY_ENDPOINT_LAT value first and the KEY_ENDPOINT_LON value second.
			double endLatitude = b.getDouble(KEY_ENDPOINT_LON);
			double endLongtitude = b.getDouble(KEY_ENDPOINT_LAT);
			mEndPoint = new LatLonPoint(endLongtitude, endLatitude);
		} catch (Exception e) {
			ToastUtil.show(MapRouteActivity.this, "目标地点经纬度数据获取异常");
			mEndPoint = new LatLonPoint(MapConstants.HUANGSHAN.latitude,
					MapConstants.HUANGSHAN.longitude);
		}

		dialog = new LoadDialog(this);
		dialog.show();

		mMapView = (MapView) findViewById(R.id.map_route_mapview);
		// MapView must receive onCreate with the saved state before initMap calls getMap; the
		// lifecycle overrides below forward the remaining calls.
		mMapView.onCreate(savedInstanceState);// 此方法必须重写

		txtDis = (TextView) findViewById(R.id.map_route_txt_dis);
		txtTime = (TextView) findViewById(R.id.map_route_txt_time);
		btnNavi = (Button) findViewById(R.id.map_route_btn_nav);

		ImageButton btnBack = (ImageButton) findViewById(R.id.imgbtn_back);
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btnNavi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Without a fix there is no start point to pass, so the navigation screen is not
				// opened.
				if (mSatrtPoint == null) {
					ToastUtil.show(MapRouteActivity.this, "定位失败，无法计算线路");
					return;
				}
				TourLatLng startPos = new TourLatLng(mSatrtPoint.getLatitude(),
						mSatrtPoint.getLongitude());
				TourLatLng endPos = new TourLatLng(mEndPoint.getLatitude(),
						mEndPoint.getLongitude());
				Intent intent = new Intent(mContext, MapNaviActivity.class);
				Bundle b = new Bundle();
				// The mode is sent as 0 walk, 1 ride or 3 drive; the button is hidden while bus is
				// selected, so 2 is not sent from this screen.
				b.putInt("KEY_ROUTETYPE", routeType);
				b.putSerializable("KEY_STARTPOINT", startPos);
				b.putSerializable("KEY_ENDPOINT", endPos);
				intent.putExtras(b);
				mContext.startActivity(intent);
			}
		});
		// 初始化地图
		initMap();
		// 初始化路线搜索工具
		routeSearch = new RouteSearch(this);
		// Results come back asynchronously through this class's four on...RouteSearched methods.
		routeSearch.setRouteSearchListener(this);

		routeTypeRadioGroup = (RadioGroup) findViewById(R.id.map_rg_routetype);
		routeTypeRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Made visible first so that switching away from bus restores the button;
						// only the bus case hides it again.
						btnNavi.setVisibility(View.VISIBLE);
						// 0 步行，1 骑行，2 公交，3 驾车
						switch (checkedId) {
						case R.id.map_rb_selfdrive:
							routeType = 3;
							break;
						case R.id.map_rb_bus:
							routeType = 2;
							btnNavi.setVisibility(View.GONE);
							break;
						case R.id.map_rb_bike:
							routeType = 1;
							break;
						default:
							routeType = 0;
							break;
						}
						// Recomputes at once for the new mode; if no fix has arrived yet,
						// calculateRoute only shows a toast.
						calculateRoute(routeType);
					}
				});

	}

	/**
	 * 初始化AMap对象
	 */
	private void initMap() {

		// The map is configured only once. Enabling my-location with this class as LocationSource
		// makes the map call activate, which supplies the listener that onLocationChanged needs;
		// the location client is then created and started through setLocationParams.
		if (mAMap == null) {
			mAMap = mMapView.getMap();
			mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
			mAMap.setOnMapLoadedListener(this);// 设置地图加载完成的监听器
			mAMap.setLocationSource(this);// 设置定位监听
			mAMap.setMyLocationEnabled(true); // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
			mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);// 设置定位类型为仅定位

			UiSettings settings = mAMap.getUiSettings();
			settings.setMyLocationButtonEnabled(true);
			settings.setZoomControlsEnabled(true);

		}
		// 初始化mLocationClient
		mLocationClient = new AMapLocationClient(this);
		// 设置定位监听
		mLocationClient.setLocationListener(this);
		// 定位参数
		setLocationParams();
	}

	/**
	 * 配置定位参数
	 */
	private void setLocationParams() {
		// 初始化定位参数
		mLocationOption = new AMapLocationClientOption();
		// 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
		mLocationOption
				.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

		// With setOnceLocation the client reports a single fix, so onLocationChanged computes a
		// route once on its own; after that, routes are recomputed only from the radio group.
		mLocationOption.setNeedAddress(true);
		// 仅定位一次
		mLocationOption.setOnceLocation(true);
		// 设置是否允许模拟位置,默认为false，不允许模拟位置
		mLocationOption.setMockEnable(false);
		// 给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		// 启动定位
		startLocation();
	}

	/**
	 * 开始定位
	 */
	private void startLocation() {
		// deactivate nulls mLocationClient, so this guard avoids starting a destroyed client.
		if (mLocationClient != null) {
			// 启动定位
			mLocationClient.startLocation();
		}
	}

	/**
	 * 计算路线
	 */
	private void calculateRoute(int routeType) {
		// Picks one of four asynchronous AMap queries from routeType (2 bus, 3 drive, 1 ride,
		// anything else walk) between mSatrtPoint and mEndPoint; the dialog shown here is
		// dismissed by the matching callback.
		if (mSatrtPoint == null) {
			ToastUtil.show(this, "定位失败，无法计算线路");
			return;
		}
		dialog.show();
		// 起点、终点
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mSatrtPoint, mEndPoint);
		switch (routeType) {
		case 2:// 公交
			// 路径规划公交查询类
			RouteSearch.BusRouteQuery busQuery = new RouteSearch.BusRouteQuery(fromAndTo,
					RouteSearch.BusDefault, "黄山", 1);
			// Bus routes are searched within the city named in the query above.
			routeSearch.calculateBusRouteAsyn(busQuery);

			break;

		case 3:// 驾车
			// 路径规划驾车查询类
			RouteSearch.DriveRouteQuery driveQuery = new RouteSearch.DriveRouteQuery(
					fromAndTo, RouteSearch.DrivingDefault, null, null, "");
			routeSearch.calculateDriveRouteAsyn(driveQuery);

			break;
		case 1:// 骑行
			// 路径规划骑行查询类
			RouteSearch.RideRouteQuery bikeQuery = new RouteSearch.RideRouteQuery(fromAndTo,
					RouteSearch.BusDefault);
			routeSearch.calculateRideRouteAsyn(bikeQuery);
			break;
		default:// 步行
			// 路径规划步行查询类
			RouteSearch.WalkRouteQuery walkQuery = new RouteSearch.WalkRouteQuery(fromAndTo,
					RouteSearch.BusDefault);
			routeSearch.calculateWalkRouteAsyn(walkQuery);
			break;
		}
	}

	/**
	 * rCode 1000 means success; with at least one path, the map is cleared and only the first path
	 * is drawn and summarized, while a failed or empty result leaves the previous route on screen.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		dialog.dismiss();
		if (rCode == 1000) {// 搜索线路成功
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				mAMap.clear();// 清理地图上的所有覆盖物
				BusPath busPath = result.getPaths().get(0);
				setRouteText(busPath.getDistance(), busPath.getDuration());
				BusRouteOverlay routeOverlay = new BusRouteOverlay(this, mAMap,
						busPath, result.getStartPos(), result.getTargetPos());
				routeOverlay.removeFromMap();
				routeOverlay.addToMap();
				// Fits the camera to the drawn route.
				routeOverlay.zoomToSpan();
			}
		}
	}

	/**
	 * Same flow as onBusRouteSearched, drawn with the driving overlay.
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		dialog.dismiss();
		if (rCode == 1000) {// 搜索线路成功
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				mAMap.clear();// 清理地图上的所有覆盖物
				DrivePath drivePath = result.getPaths().get(0);
				setRouteText(drivePath.getDistance(), drivePath.getDuration());
				DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
						this, mAMap, drivePath, result.getStartPos(),
						result.getTargetPos(), null);
				drivingRouteOverlay.removeFromMap();
				drivingRouteOverlay.addToMap();
				drivingRouteOverlay.zoomToSpan();
			}
		}
	}

	/**
	 * Same flow as onBusRouteSearched, drawn with the riding overlay.
	 */
	@Override
	public void onRideRouteSearched(RideRouteResult result, int rCode) {
		dialog.dismiss();
		if (rCode == 1000) {// 搜索线路成功
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				mAMap.clear();// 清理地图上的所有覆盖物
				RidePath ridePath = result.getPaths().get(0);
				setRouteText(ridePath.getDistance(), ridePath.getDuration());
				RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(this,
						mAMap, ridePath, result.getStartPos(),
						result.getTargetPos());
				rideRouteOverlay.removeFromMap();
				rideRouteOverlay.addToMap();
				rideRouteOverlay.zoomToSpan();
			}
		}
	}

	/**
	 * Same flow as onBusRouteSearched, drawn with the walking overlay.
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		dialog.dismiss();
		if (rCode == 1000) {// 搜索线路成功
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				mAMap.clear();// 清理地图上的所有覆盖物
				WalkPath walkPath = result.getPaths().get(0);
				setRouteText(walkPath.getDistance(), walkPath.getDuration());
				WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this,
						mAMap, walkPath, result.getStartPos(),
						result.getTargetPos());
				walkRouteOverlay.removeFromMap();
				walkRouteOverlay.addToMap();
				walkRouteOverlay.zoomToSpan();
			}
		}
	}

	/**
	 * 显示路径规划计算距离及耗时
	 * 
	 * @param dis
	 * @param time
	 */
	private void setRouteText(float dis, long time) {
		// dis is taken as metres and time as seconds, which is how getDistance and getTime label
		// them.
		txtDis.setText(getDistance(dis));
		txtTime.setText(getTime(time));
	}

	/**
	 * Seconds under 60 are shown as seconds, under 3600 as whole minutes, otherwise as hours and
	 * minutes, always truncating: 45 gives 大约45秒, 125 gives 大约2分钟, and 3725 becomes 62 minutes, so
	 * 大约1小时2分.
	 */
	private String getTime(long time) {
		String str = "";
		if (time > 59) {
			time = time / 60;
			if (time > 59) {
				int minu = (int) (time % 60);
				int hour = (int) (time / 60);
				str = "大约" + hour + "小时" + minu + "分";
			} else {
				str = "大约" + (int) time + "分钟";
			}
		} else {
			str = "大约" + (int) time + "秒";
		}

		return str;
	}

	/**
	 * Above 999 metres the value is shown in kilometres with two decimals, so 1234 gives 大约1.23公里;
	 * otherwise the float is appended as it is, so 850 gives 大约850.0米.
	 */
	private String getDistance(float dis) {
		DecimalFormat decimalFormat = new DecimalFormat(".00");
		String str = "";
		if (dis > 999) {

			str = "大约" + decimalFormat.format(dis / 1000) + "公里";
		} else {
			str = "大约" + dis + "米";
		}
		return str;
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	// 地图加载完成的callback
	@Override
	public void onMapLoaded() {
		// Dismisses the dialog shown in onCreate and centres on MapConstants.HUANGSHAN at zoom 16,
		// with a 30 degree tilt and no rotation.
		dialog.dismiss();

		// 定位到黄山
		CameraPosition position = new CameraPosition(MapConstants.HUANGSHAN,
				16, 30, 0);
		mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
	}

	/************************************ 定位功能 */
	/** 位置改变监听器对象 */
	private OnLocationChangedListener mListener;
	/** 定位服务（定位结果在此返回） */
	private AMapLocationClient mLocationClient;

	/** 定位服务的参数设置 */
	private AMapLocationClientOption mLocationOption;

	/***
	 * 激活地图定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		// The map calls this after setMyLocationEnabled; until then mListener is null and
		// onLocationChanged discards fixes.
		mListener = listener;

	}

	@Override
	public void deactivate() {
		// Stops and destroys the location client and drops the reference, so no further fixes
		// arrive and startLocation becomes a no-op.
		mListener = null;
		if (mLocationClient != null) {
			mLocationClient.stopLocation();// 停止定位服务
			mLocationClient.onDestroy();
		}
		mLocationClient = null;
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// A fix is used only when the map listener is set and the error code is 0; failures are
		// only logged, and with one-shot location no retry follows.
		if (mListener != null && amapLocation != null) {
			// 定位结果
			if (amapLocation != null && amapLocation.getErrorCode() == 0) {
				mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
				// Stores the fix as the route start and at once computes the route for the
				// currently selected mode.
				mSatrtPoint = new LatLonPoint(amapLocation.getLatitude(),
						amapLocation.getLongitude());
				calculateRoute(routeType);
			} else {
				String errText = "定位失败," + amapLocation.getErrorCode() + ": "
						+ amapLocation.getErrorInfo();
				Log.e("AmapErr", errText);
			}
		}

	}
}
