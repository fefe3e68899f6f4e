/*
 * Shows a route from the device's current position to a destination passed in the launching
 * intent, by drive, walk or bus, with total distance, total time and a step list. The map's
 * location layer uses this activity as its LocationSource, so activate starts location updates,
 * and the first good fix in onLocationChanged(AMapLocation) stores the start point and city, then
 * runs the route search for the mode held in naviType. Drive and walk routes go through AMapNavi
 * and come back in onCalculateRouteSuccess; bus routes go through RouteSearch and come back in
 * onBusRouteSearched. Both callbacks refill listStep, which the line-detail button hands to
 * MapPathStepActivity.
 */
package com.iflytek.tour.client.activity;

import com.iflytek.tour.activity.BaseActivity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.overlay.BusRouteOverlay;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.iflytek.tour.R;
import com.iflytek.tour.map.utils.SingleMapPathStep;
import com.iflytek.tour.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the location, navigation, marker and route-search listener interfaces itself, so each
 * SDK callback lands on this one instance and shares its fields.
 */
public class MapBaseActivity extends BaseActivity implements
		LocationSource, AMapLocationListener, AMapNaviListener,
		AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, RouteSearch.OnRouteSearchListener {
	/**
	 * Extra keys the caller must put in the launching intent; onCreate reads all four, and builds
	 * the end point with Y as latitude and X as longitude.
	 */
	public static final String KEY_SEARCH_TYPE = "KEY_SEARCH_TYPE";
	public static final String KEY_ENDPOINT_X = "KEY_ENDPOINT_X";
	public static final String KEY_ENDPOINT_Y = "KEY_ENDPOINT_Y";
	public static final String KEY_ENDPOINT_NAME = "KEY_ENDPOINT_NAME";
	
	MapView mapView;
	private AMap aMap;
	private AMapNavi mAMapNavi;
	Button btn_nav; // 模拟导航
	/**
	 * Created lazily by activate or initLocation and set back to null by deactivate, so the null
	 * checks keep one location request per session.
	 */
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * Overlay for drive and walk paths; created once in init and redrawn from each AMapNavi path
	 * result.
	 */
	private RouteOverLay mRouteOverLay;
	private ImageButton imgbtn_drive, imgbtn_walk, imgbtn_bus;// 出行方式选择
	private RouteSearch routeSearch;

	/**
	 * Replaced on every successful fix; the route calculations read it, so they only run once a
	 * fix has arrived.
	 */
	private LatLonPoint startPoint = null;
	private LatLonPoint endPoint = null;
	/**
	 * Reused one-element point lists for calculateDriveRoute, cleared before each request.
	 */
	private ArrayList<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
	private ArrayList<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();
	private boolean mIsDriveMode = true; //用于跳转到导航页面
	/**
	 * Set when an AMapNavi path result arrives; startEmulatorNavi requires it before opening
	 * navigation.
	 */
	private boolean mIsCalculateRouteSuccess = false; //用于跳转到导航页面
	/**
	 * True after the first good fix of a location session; deactivate resets it, so the next
	 * session's first fix starts a new route search.
	 */
	private boolean isLocationFinished = false;
	
	/**
	 * Map-supplied sink for fixes; non-null only between activate and deactivate, and the mode
	 * buttons check it to tell whether location is running.
	 */
	private LocationSource.OnLocationChangedListener mListener;
	private String searchType = "", endName;
	private double endX, endY;
	/**
	 * Filled from the first fix, city code preferred over city name, and passed as the bus query
	 * city; stays empty if the fix carries neither.
	 */
	private String cityName = "";

	private ProgressDialog progDialog = null; // 进度条
	private TextView txt_path_alldis, txt_path_alltime;// 出行轨迹信息
	Button btn_linedetail;// 公交线路详细

	int naviType = 0;//0:drive; 1:bus; 2:walk; 
	/**
	 * Steps shown by the detail screen; whichever route callback ran last decides its contents.
	 */
	List<SingleMapPathStep> listStep = new ArrayList<SingleMapPathStep>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_map_base);

		mapView = (MapView) findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);

		// The extras Bundle is read without a null check, so the caller must supply it.
		Bundle bundle = this.getIntent().getExtras();
		searchType = bundle.getString(KEY_SEARCH_TYPE);
		endX = bundle.getDouble(KEY_ENDPOINT_X);
		endY = bundle.getDouble(KEY_ENDPOINT_Y);
		endName = bundle.getString(KEY_ENDPOINT_NAME);
		endPoint = new LatLonPoint(endY, endX);
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onDestroy() {
		// Calls deactivate directly to stop location updates, then unregisters from AMapNavi so no
		// navigation callbacks reach this activity after it is destroyed.
		mapView.onDestroy();
		deactivate();
		mAMapNavi.removeAMapNaviListener(this);
		super.onDestroy();
	}

	/**
	 * 初始化AMap对象
	 */
	private void init() {
		// Map setup runs only on the first call, while aMap is still null; the view lookups and
		// click listeners below run on every call.
		if (aMap == null) {
			aMap = mapView.getMap();
			aMap.clear();
			mAMapNavi = AMapNavi.getInstance(this);//获取导航
			mAMapNavi.setAMapNaviListener(this);

			aMap.setOnMarkerClickListener(this);
			aMap.setOnInfoWindowClickListener(this);
			mRouteOverLay = new RouteOverLay(aMap, null);
			// Fixed camera centre used until a route overlay zooms to its own span.
			LatLng lan = new LatLng(29.718129, 118.337088);
			// Turns on the location layer, which leads the map to call activate and start location
			// updates.
			setUpMap();

			aMap.moveCamera(CameraUpdateFactory.changeLatLng(lan));
			routeSearch = new RouteSearch(this);
			routeSearch.setRouteSearchListener(this);
		}
		ImageButton mapBack = (ImageButton) findViewById(R.id.map_back);
		mapBack.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		btn_nav = (Button) findViewById(R.id.btn_nav);
		btn_nav.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startEmulatorNavi(true);
			}
		});
		// Each mode button highlights its icon and sets naviType, then searches at once if a fix
		// exists; otherwise it starts location when no listener is active, or asks the user to
		// relocate, and the stored naviType lets onLocationChanged pick this mode when a good fix
		// arrives.
		imgbtn_drive = (ImageButton) findViewById(R.id.imgbtn_drive);
		imgbtn_drive.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				 imgbtn_drive.setImageResource(R.drawable.ico_drive_select);
				 imgbtn_walk.setImageResource(R.drawable.ico_walk);
				 imgbtn_bus.setImageResource(R.drawable.ico_bus);
				 // Drive and walk hide the bus detail button and show navigation; the bus button
				 // does the reverse.
				 btn_linedetail.setVisibility(View.INVISIBLE);
				 btn_nav.setVisibility(View.VISIBLE);
				naviType = 0;
				if(isLocationFinished){
					showProgressDialog();
					  calculateDriveRoute();
				}else{
					if(mListener == null){
						initLocation();
					}else{
						ToastUtils.ShowText(MapBaseActivity.this, "请点击定位按钮，重新定位!");
					}
				}
			
			}
		});
		imgbtn_walk = (ImageButton) findViewById(R.id.imgbtn_walk);
		imgbtn_walk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imgbtn_drive.setImageResource(R.drawable.ico_drive);
				imgbtn_walk.setImageResource(R.drawable.ico_walk_select);
				imgbtn_bus.setImageResource(R.drawable.ico_bus);
				btn_linedetail.setVisibility(View.INVISIBLE);
				btn_nav.setVisibility(View.VISIBLE);
				naviType = 2;
				if(isLocationFinished){
					showProgressDialog();
					  calculateWalkRoute();
				}else{
					if(mListener == null){
						initLocation();
					}else
						ToastUtils.ShowText(MapBaseActivity.this, "请点击定位按钮，重新定位!");
				}
			}
		});
		imgbtn_bus = (ImageButton) findViewById(R.id.imgbtn_bus);
		imgbtn_bus.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				imgbtn_drive.setImageResource(R.drawable.ico_drive);
				imgbtn_walk.setImageResource(R.drawable.ico_walk);
				imgbtn_bus.setImageResource(R.drawable.ico_bus_select);
				 // Bus results come from RouteSearch rather than AMapNavi, so the navigation
				 // button is hidden for this mode.
				 btn_nav.setVisibility(View.INVISIBLE);
				 btn_linedetail.setVisibility(View.VISIBLE);
				naviType = 1;
				if(isLocationFinished){
					showProgressDialog();
					  calculateBusRoute();
				}else{
					if(mListener == null){
						initLocation();
					}else
						ToastUtils.ShowText(MapBaseActivity.this, "请点击定位按钮，重新定位!");
				}
			}
		});

		txt_path_alldis = (TextView) findViewById(R.id.txt_path_alldis);
		txt_path_alltime = (TextView) findViewById(R.id.txt_path_alltime);

		btn_linedetail = (Button) findViewById(R.id.btn_linedetail);
		btn_linedetail.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the detail screen only after a route callback has filled at least one
				// step.
				if(listStep.size()>0)
					MapPathStepActivity.pop(MapBaseActivity.this, listStep);
			}
		});
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() {
		// Styles the my-location icon and its accuracy circle (semi-transparent blue fill, black 1
		// px stroke) before registering this activity as the location source.
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.map_location_marker));
		myLocationStyle.strokeColor(Color.BLACK);
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
		myLocationStyle.strokeWidth(1);
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setLocationSource(this);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		aMap.setMyLocationEnabled(true);
	}

	private void initLocation() {
		// Same request as activate, used by the mode buttons when the map has not activated
		// location; the null check keeps a single manager.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			mAMapLocationManager.requestLocationData(
					"lbs", 10000, 10, this);
			mAMapLocationManager.setGpsEnable(true);
		}
	}
	
	/**
	 * 显示进度框
	 */
	private void showProgressDialog() {
		// One dialog is reused across searches; both route callbacks dismiss it.
		if (progDialog == null)
			progDialog = new ProgressDialog(this);
		progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progDialog.setIndeterminate(false);
		progDialog.setCancelable(true);
		progDialog.setMessage("正在搜索");
		progDialog.show();
	}

	/**
	 * Takes seconds and picks the unit by size: 45 gives 45秒; 125 gives 125/60=2.08, shown as 2分钟;
	 * 3725 gives 62.08 minutes, over 59, so hour=1 and min=(int)(62.08%60)=2, shown as 1小时2分.
	 */
	private String calculateTime(float duration) {
		String durationstring = "";
		if (duration > 59) {
			duration = duration / 60;
			if (duration > 59) {
				int hour = (int) (duration / 60);
				int min = (int) (duration % 60);
				durationstring = "大约" + hour + "小时" + min + "分";
			} else {
				durationstring = "大约" + (int) duration + "分钟";
			}
		} else {
			durationstring = "大约" + (int) duration + "秒";
		}
		return durationstring;
	}

	/**
	 * Takes metres: above 999 it divides by 1000 and formats with two decimals, so 1500 becomes
	 * 1.50公里; 999 or less is appended as a raw float, so 500 becomes 500.0米.
	 */
	private String calculateDistance(float distance) {
		String distanceString = "";
		DecimalFormat decimalFormat = new DecimalFormat(".00");
		if (distance > 999) {
			distanceString = "大约"
					+ decimalFormat.format(distance / 1000) + "公里";
		} else {
			distanceString = "大约" + distance + "米";
		}
		return distanceString;
	}

	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.dismiss();
		}
	}

	/**
	 * Platform-location callbacks required by the listener interface; fixes are handled by the
	 * AMapLocation overload further down.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		marker.hideInfoWindow();
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Returns false so the click is not reported as consumed.
		marker.showInfoWindow();
		return false;
	}

	/****************************************************************************************************************
	 * 驾车导航和步行路径计算
	 */
	private void calculateDriveRoute() {
		// startPoint must already hold a fix, which the callers ensure by checking
		// isLocationFinished or by running this from onLocationChanged.
		mStartPoints.clear();
		mEndPoints.clear();
		NaviLatLng mNaviStart = new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude());
		NaviLatLng mNaviEnd = new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude());		
		mStartPoints.add(mNaviStart);
		mEndPoints.add(mNaviEnd);
		// Clearing overlays first leaves only the new route on the map once
		// onCalculateRouteSuccess draws it.
		aMap.clear();// 清理地图上的所有覆盖物   
		// Only reports whether the request was accepted; the path itself is read later in
		// onCalculateRouteSuccess.
		boolean isSuccess = mAMapNavi.calculateDriveRoute(mStartPoints, mEndPoints, null, AMapNavi.DrivingDefault);
		if (!isSuccess) 
			ToastUtils.ShowText(this, "线路计算失败!请重新计算");
	}

	private void calculateWalkRoute() {
		NaviLatLng mNaviStart = new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude());
		NaviLatLng mNaviEnd = new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude());
		aMap.clear();// 清理地图上的所有覆盖物   
		// Walk routes also report through onCalculateRouteSuccess, so their steps get the same
		// wording as driving.
		boolean isSuccess = mAMapNavi.calculateWalkRoute(mNaviStart, mNaviEnd);
		if (!isSuccess) 
			ToastUtils.ShowText(this, "路线计算失败,检查参数情况");
	}

	private void calculateBusRoute() {
		RouteSearch.FromAndTo ft = new RouteSearch.FromAndTo(startPoint,
				endPoint);
		// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
		RouteSearch.BusRouteQuery busRouteQuery = new RouteSearch.BusRouteQuery(
				ft, 3, cityName, 0);

		// The result arrives in onBusRouteSearched, which also closes the progress dialog;
		// cityName is empty if no fix supplied a city.
		routeSearch.calculateBusRouteAsyn(busRouteQuery);// 异步路径规划公交模式查询
	}

	private void startEmulatorNavi(boolean isDrive) {
		// Opens MapNavActivity in emulator mode only when the requested mode matches mIsDriveMode
		// and a route has been calculated; otherwise the click does nothing.
		if(isDrive && mIsDriveMode && mIsCalculateRouteSuccess || !isDrive 
				&& !mIsDriveMode && mIsCalculateRouteSuccess){
			MapNavActivity.pop(this, true);
		}
	}

	/**
	 * The AMapNavi callbacks left empty here and below need no action; only
	 * onCalculateRouteSuccess reacts to a result.
	 */
	@Override
	public void onArriveDestination() {

	}

	@Override
	public void onArrivedWayPoint(int arg0) {

	}

	@Override
	public void onCalculateRouteFailure(int arg0) {

	}

	@Override
	public void onCalculateRouteSuccess() {
		// Closes the dialog before the null check, so it goes away even when no path is available.
		dissmissProgressDialog();
		AMapNaviPath naviPath = mAMapNavi.getNaviPath();
		if (naviPath == null) {
			return;

		}
		txt_path_alldis.setText(calculateDistance(naviPath.getAllLength()));
		txt_path_alltime.setText(calculateTime(naviPath.getAllTime()));
		
		//设置导航页面
		listStep.clear();
		for (AMapNaviStep pathStep : naviPath.getSteps()) {
			SingleMapPathStep mapPathStep = new SingleMapPathStep();
			// Names each step after the road of its first link, falling back to a fixed label when
			// that name is null or empty.
			String stepName = pathStep.getLink().get(0).getRoadName();
			if(stepName == null || stepName.equals(""))
				stepName = "未命名道路"; 
			mapPathStep.setStepName(stepName);
			mapPathStep.setStepContext("沿"+stepName+"行驶"+calculateDistance(pathStep.getLength()));
			listStep.add(mapPathStep);
		}
		// Removes the previous route before drawing the new one and zooming to fit it.
		mRouteOverLay.removeFromMap();
		mRouteOverLay.setRouteInfo(naviPath);
	    mRouteOverLay.addToMap();
		mRouteOverLay.zoomToSpan();
		mIsCalculateRouteSuccess = true;
	}

	@Override
	public void onEndEmulatorNavi() {

	}

	@Override
	public void onGetNavigationText(int arg0, String arg1) {

	}

	@Override
	public void onGpsOpenStatus(boolean arg0) {

	}

	@Override
	public void onInitNaviFailure() {

	}

	@Override
	public void onInitNaviSuccess() {

	}

	@Override
	public void onLocationChange(AMapNaviLocation location) {

	}

	@Override
	public void onNaviInfoUpdate(NaviInfo naviinfo) {

	}

	@Override
	@Deprecated
	public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {

	}

	@Override
	public void onReCalculateRouteForTrafficJam() {

	}

	@Override
	public void onReCalculateRouteForYaw() {

	}

	@Override
	public void onStartNavi(int arg0) {

	}

	@Override
	public void onTrafficStatusUpdate() {

	}

	/** Map Loacation Listener ***********************************************************************************************************/

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// Accepts a fix only when the map listener is active, the fix is non-null and its error
		// code is 0; anything else shows a relocate hint.
		if (mListener != null && aLocation != null
				&& aLocation.getAMapException().getErrorCode() == 0) {
			mListener.onLocationChanged(aLocation);
			// startPoint follows every fix, but the route search below runs only for the first fix
			// of a session.
			startPoint = new LatLonPoint(aLocation.getLatitude(), aLocation
					.getLongitude());
			if(!isLocationFinished){
				isLocationFinished = true;
				// City code wins; city name is the fallback, and cityName keeps its earlier value
				// if both are empty.
				if (aLocation.getCityCode() != null && !aLocation.getCityCode().equals("")){
					cityName = aLocation.getCityCode();
				}
				else if(aLocation.getCity() != null && !aLocation.getCity().equals(""))
					cityName = aLocation.getCity();
				// Runs the search for the last chosen mode; naviType starts at 0, so without a
				// button press the first search is a drive route.
				switch(naviType){
				case 0:
					calculateDriveRoute();
					break;
				case 1:
					calculateBusRoute();
					break;
				case 2:
					calculateWalkRoute();
					break;
				}
			}
		}else{
			ToastUtils.ShowText(this, "定位失败,请点击地图上的定位按钮再次定位");
		}
	}

	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		// Called by the map when its location layer is enabled; the listener is kept so fixes can
		// be forwarded to the map's location marker.
		mListener = listener;
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			// Requests repeated updates with a 10000 ms interval and 10 m distance, then lets GPS
			// be used as well.
			mAMapLocationManager.requestLocationData(
					"lbs", 10000, 10, this);
			mAMapLocationManager.setGpsEnable(true);
		}
	}

	@Override
	public void deactivate() {

		// Clears the listener, stops and destroys the manager and resets isLocationFinished, so a
		// later activate starts a fresh session whose first fix searches again.
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destory();
		}
		isLocationFinished = false;
		mAMapLocationManager = null;
	}

	/**
	 * 公交路线代码*********************************************************************************************
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		// Dismissed first so the dialog closes on success, on an empty result and on error alike.
		dissmissProgressDialog();

		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				// Only the first returned path is drawn and listed.
				BusPath busPath = result.getPaths().get(0);
				aMap.clear();
				txt_path_alldis
						.setText(calculateDistance(busPath.getBusDistance()));
				txt_path_alltime
						.setText(calculateTime(busPath.getDuration()));
				BusRouteOverlay busrouteOverlay = new BusRouteOverlay(this,aMap, busPath,
								result.getStartPos(), result.getTargetPos());
				
				listStep.clear();
				// Flattens each bus step into the detail list: its walking sub-steps first, each
				// as a 步行 entry with the SDK instruction, then one entry for the bus line with
				// boarding and alighting stations when they are present.
				for(BusStep busStep : busPath.getSteps()){
					RouteBusWalkItem routeBusWalkItem = busStep.getWalk();
					
					if(routeBusWalkItem != null && routeBusWalkItem.getSteps()!=null
							&& routeBusWalkItem.getSteps().size()>0){
						for(WalkStep walkStep : routeBusWalkItem.getSteps()){
							SingleMapPathStep pathStep = new SingleMapPathStep();
							walkStep.getInstruction();
							pathStep.setStepName("步行");
							pathStep.setStepContext(walkStep.getInstruction());
							listStep.add(pathStep);
						}
					}
					
					if(busStep.getBusLine() != null){
						SingleMapPathStep pathStep = new SingleMapPathStep();
						pathStep.setStepName(busStep.getBusLine().getBusLineName());
						String stepContext="";
						if(busStep.getBusLine().getDepartureBusStation()!=null)
							stepContext += busStep.getBusLine().getDepartureBusStation().getBusStationName() + "上车   ";
						if(busStep.getBusLine().getArrivalBusStation()!=null)
							stepContext += busStep.getBusLine().getArrivalBusStation().getBusStationName() + "下车";
						pathStep.setStepContext(stepContext);
						listStep.add(pathStep);
					}
				}
				
				// Removes before adding, then zooms so the whole bus route fits the view.
				busrouteOverlay.removeFromMap();
				busrouteOverlay.addToMap();
				busrouteOverlay.zoomToSpan();

			} else {
				ToastUtils.ShowText(this, "没有查询到公交信息");
				// Hides the detail button when no path was found.
				btn_linedetail.setVisibility(View.INVISIBLE);
			}
		} else {
			// Any non-zero rCode is treated as a failed query.
			ToastUtils.ShowText(this, "查询失败，请稍后重试");
		}
	}

	/**
	 * Drive and walk routes go through AMapNavi, so these RouteSearch callbacks need no action.
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult arg0, int arg1) {

	}

	@Override
	public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {

	}
}
