/*
 * Base activity for turn-by-turn navigation screens. onCreate binds the shared AMapNavi engine to
 * this activity as its event listener, and the lifecycle methods forward to mAMapNaviView.
 * onDestroy stops guidance and detaches the listener. Every navigation callback is an empty hook
 * for subclasses to override; only onNaviCancel acts, by finishing the activity. mAMapNaviView is
 * never assigned here, so a subclass must set it in its own onCreate before onResume runs.
 */
package com.iflytek.tour.activity;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航页面基类：持有导航对象及起终点，子类在onInitNaviSuccess中算路
 */
public class BaseNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener {

	protected AMapNaviView mAMapNaviView;
	protected AMapNavi mAMapNavi;
	protected NaviLatLng mStartLatlng, mEndLatlng;
	/**
	 * Empty start, end and waypoint lists, created with the activity, for subclasses to fill.
	 */
	protected List<NaviLatLng> sList = new ArrayList<NaviLatLng>();
	protected List<NaviLatLng> eList = new ArrayList<NaviLatLng>();
	protected List<NaviLatLng> mWayPointList = new ArrayList<NaviLatLng>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AMapNavi.getInstance hands back one engine for the application, so the listener set here
		// is removed again in onDestroy; otherwise events would keep reaching a finished activity.
		mAMapNavi = AMapNavi.getInstance(getApplicationContext());
		mAMapNavi.setAMapNaviListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAMapNaviView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAMapNaviView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAMapNaviView.onDestroy();
		mAMapNavi.stopNavi();
		mAMapNavi.removeAMapNaviListener(this);
	}

	@Override
	public void onNaviCancel() {
		finish();
	}

	@Override
	public void onInitNaviSuccess() {
	}

	@Override
	public void onCalculateRouteSuccess() {
	}

	@Override
	public void onInitNaviFailure() {
	}

	@Override
	public void onCalculateRouteFailure(int errorInfo) {
	}

	@Override
	public void onStartNavi(int type) {
	}

	@Override
	public void onArriveDestination() {
	}

	@Override
	public void onArrivedWayPoint(int index) {
	}

	@Override
	public void onEndEmulatorNavi() {
	}

	@Override
	public void onGetNavigationText(int type, String text) {
	}

	@Override
	public void onGpsOpenStatus(boolean enabled) {
	}

	@Override
	public void onLocationChange(AMapNaviLocation location) {
	}

	@Override
	public void onNaviInfoUpdate(NaviInfo info) {
	}

	@Override
	public void onNaviInfoUpdated(AMapNaviInfo info) {
	}

	@Override
	public void onReCalculateRouteForTrafficJam() {
	}

	@Override
	public void onReCalculateRouteForYaw() {
	}

	@Override
	public void onTrafficStatusUpdate() {
	}
}
