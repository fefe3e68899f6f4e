/*
 * Shared map values: a default starting coordinate and a navigation type constant.
 */
package com.lanretor.map.utils;

import com.amap.api.maps.model.LatLng;

public class MapConstants {
	
	// 初始位置==黄山风景区
	public static final LatLng HUANGSHAN = new LatLng(29.72102,118.284613);
	public static final int NAVITYPE = 2;
}
