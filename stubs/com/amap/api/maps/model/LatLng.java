// Stand-in for the AMap coordinate value.
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude, longitude;

    /**
     * No range clamping or wrapping here, unlike AMap.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() { return String.format("%.4f,%.4f", latitude, longitude); }
}
