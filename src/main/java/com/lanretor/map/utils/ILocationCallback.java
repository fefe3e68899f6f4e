/*
 * Receives either a successful location fix or a failure error code.
 */
package com.lanretor.map.utils;

import com.amap.api.location.AMapLocation;

public interface ILocationCallback {
	
	public void isLocationComplete(AMapLocation location);
	
	public void isLocationFailed(int errorCode);

}
