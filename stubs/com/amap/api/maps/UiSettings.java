// Stand-in for the AMap UI settings (flags kept, no controls drawn).
package com.amap.api.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled, zoomControlsEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}
