// Stand-in for an AMap marker/location icon: the drawable resource it comes from.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    public final int resId;

    BitmapDescriptor(int resId) { this.resId = resId; }
}
