// Stand-in for the AMap location listener; an android LocationListener (old SDK) whose plain-Location callback is optional (new SDK).
package com.amap.api.location;

import android.location.Location;
import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);

    @Override
    default void onLocationChanged(Location location) {}
}
