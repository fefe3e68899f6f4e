/*
 * Carries a latitude and a longitude as two doubles set once in the constructor. With no setters,
 * an instance keeps the values it was built with.
 */
package com.lanretor.map.utils;

import java.io.Serializable;

/**
 * 可在Intent中传递的经纬度
 */
public class TourLatLng implements Serializable {
	private double lat;
	private double lon;

	public TourLatLng(double lat, double lon) {
		this.lat = lat;
		this.lon = lon;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}
}
