/*
 * Builds a riding-route map overlay by passing the map and the start and end points to the
 * RouteOverlay constructor.
 */
package com.lanretor.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.overlay.RouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;

/**
 * 路线图层：起点到终点
 */
public class RideRouteOverlay extends RouteOverlay {

	public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end) {
		super(amap, start, end);
	}
}
