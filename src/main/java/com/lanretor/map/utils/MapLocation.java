/*
 * Wraps an AMap location client set up for a single high-accuracy fix and forwards its outcome to
 * an ILocationCallback. The constructor builds the client, start requests a fix, and the listener
 * reports success or failure. stop and destory end the request, and destory also releases the
 * client. After destory the client reference is null, so start must not be called again on that
 * instance.
 */
package com.lanretor.map.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class MapLocation {

	private Context mContext;
	private ILocationCallback locationCallback;
	private AMapLocationClient locationClient = null;
	private AMapLocationClientOption locationOption = null;
	
	public MapLocation(Context context,ILocationCallback locationCallback) {
		mContext = context;
		this.locationCallback = locationCallback;
		initLocation();
	}
	
	public void initLocation() {
		locationClient = new AMapLocationClient(mContext);
		locationOption = new AMapLocationClientOption();
		locationOption
				.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// With one-shot mode the client delivers one fix for each start call instead of continuous
		// updates.
		locationOption.setOnceLocation(true);
		locationClient.setLocationListener(listener);
		locationClient.setLocationOption(locationOption);
	}
	/**
	 * 定位的结果回调监听
	 */
	private AMapLocationListener listener = new AMapLocationListener() {

		@Override
		public void onLocationChanged(AMapLocation location) {
			// If no callback was given, results are silently ignored.
			if(locationCallback == null){
				return;
			}
			// An error code of 0 means success. A null location is reported as failure code -1.
			if (null != location && location.getErrorCode() == 0) {
				locationCallback.isLocationComplete(location);
			} else {
				locationCallback.isLocationFailed(null != location ? location.getErrorCode() : -1);
			}
		}
	};
	/**
	 * 开始定位
	 */
	public void start(){
		locationClient.startLocation();
	}
	/**
	 * 停止定位
	 */
	public void stop(){
		if(null != locationClient && locationClient.isStarted()){
			locationClient.stopLocation();
		}
	}
	/**
	 * 销毁(需在所在界面的ondestory()中调用)
	 */
	public void destory(){
		if(null != locationClient && locationClient.isStarted()){
			locationClient.stopLocation();
		}
		if(null != locationClient){
			locationClient.onDestroy();
		}
		// Clearing the client lets a repeated destory skip both calls, because of the null checks
		// above.
		locationClient = null;
	}
}
