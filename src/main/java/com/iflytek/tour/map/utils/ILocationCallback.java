package com.iflytek.tour.map.utils;

import com.amap.api.location.AMapLocation;

/**
 * 
 *<pre>
 * Description:位置信息监听器
 * </pre>
 */
public interface ILocationCallback {
	//定位完成回调函数
	public void isLocationComplete(AMapLocation location);
	//异常回调处理函数，定位失败有回调
	public void isLocationFailed(int errorCode);
}
