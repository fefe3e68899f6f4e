/*
 * Builds a driving-route overlay whose points run from start through any waypoints to end. They
 * are put into one array before the RouteOverlay constructor runs.
 */
package com.lanretor.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.overlay.RouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起点、途经点、终点
 */
public class DrivingRouteOverlay extends RouteOverlay {

	public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
			LatLonPoint end, List<LatLonPoint> throughPoints) {
		// through is static because a constructor cannot call instance methods in the arguments to
		// super.
		super(amap, through(start, throughPoints, end));
	}

	/**
	 * Keeps the order start, waypoints, end. A null list gives just two points, and two waypoints
	 * give an array of four.
	 */
	private static LatLonPoint[] through(LatLonPoint start, List<LatLonPoint> throughPoints, LatLonPoint end) {
		List<LatLonPoint> pts = new ArrayList<LatLonPoint>();
		pts.add(start);
		if (throughPoints != null)
			pts.addAll(throughPoints);
		pts.add(end);
		return pts.toArray(new LatLonPoint[0]);
	}
}
