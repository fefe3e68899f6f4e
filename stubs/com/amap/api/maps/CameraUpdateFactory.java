// Stand-in for the AMap camera update factory.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate changeLatLng(LatLng latLng) { return new CameraUpdate(latLng, null); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position.target, position); }
}
