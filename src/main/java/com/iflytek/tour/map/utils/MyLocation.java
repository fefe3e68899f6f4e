/*
 * Wraps the AMap LocationManagerProxy. The constructor starts location requests right away, and
 * the inner AMap listener receives every fix. A fix with error code 0 is cached in currentLocation
 * and passed to the ILocationCallback set through setLocationCallBack; other fixes are reported as
 * failures. Until a callback is set, updates are dropped and nothing is cached.
 * destroyAMapLocationListener stops updates and clears the proxy, and openLocation can then
 * recreate it.
 */
package com.iflytek.tour.map.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

/**
 * 
 *<pre>
 * Description:封装LocationManagerProxy对象
 * </pre>
 */
public class MyLocation {
	private Context mContext;
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * Null until the first successful fix arrives while a callback is registered.
	 */
	private AMapLocation currentLocation;
	private AMap aMap;
	ILocationCallback locationCallback;
	/**
	 * 默认构造
	 * @param context
	 * */
	public MyLocation(Context context){
		this.mContext = context;
		aMap = new AMap();
		openLocation();
	}
	
	/*定位监听器*/
	class AMap implements AMapLocationListener{
		@Override
		public void onLocationChanged(AMapLocation location) {
			if(locationCallback != null){
				// A null location counts as a failure and is reported with code -1.
				if(location != null && location.getAMapException().getErrorCode() == 0)
				{
					//定位成功，回调AMapLocation函数，返回定位信息
					currentLocation = location;
					locationCallback.isLocationComplete(location);
				}else{
					//定位失败
					locationCallback.isLocationFailed(location != null ? location.getAMapException().getErrorCode() : -1);
				}
			}
			
		}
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
	}
	
	
	/**
	 * 
	 * 启动定位监听
	 */
	public void openLocation()
	{
		
		// The proxy is created only when absent, so openLocation works both on first start and
		// after destroyAMapLocationListener.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy
					.getInstance(MyLocation.this.mContext);
		}
		/*
		 * 参数依次为定位provider、时间间隔、距离间隔（米）、定位监听者
		 */
		mAMapLocationManager.requestLocationData(
				"lbs", -1L, 10.0F, aMap);
		mAMapLocationManager.setGpsEnable(true);
	}
	
	/**
	 * 获取当前定位结果
	 * @return AMapLocation 当前定位结果
	 */
	public AMapLocation getCurrentLoaction(){
		return currentLocation;
	}
	
	/**
	 * 销毁定位监听
	 */
	public void destroyAMapLocationListener(){
		// 移除定位请求
		mAMapLocationManager.removeUpdates(aMap);
		// 销毁定位
		mAMapLocationManager.destory();
		// Clearing the proxy lets openLocation create a new one. Calling this method again before
		// reopening would dereference null.
		mAMapLocationManager = null;
	}
	
	/*设置自定义定位回调接口*/
	public void setLocationCallBack(ILocationCallback ilc){
		locationCallback = ilc;
	}
}
