// Stand-in for the AMap map controller: keeps what is put on the map (markers, polylines, camera, my location) for reading.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnMapLoadedListener { void onMapLoaded(); }

    /** What is on the map now, for tests to read. */
    public final List<Marker> markers = new ArrayList<Marker>();
    public final List<Polyline> polylines = new ArrayList<Polyline>();
    public CameraPosition camera;
    public Location myLocation;
    public OnMarkerClickListener markerClickListener;
    public OnInfoWindowClickListener infoWindowClickListener;

    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private boolean myLocationEnabled;

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(markers, options);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(polylines, options);
        polylines.add(p);
        return p;
    }

    public void moveCamera(CameraUpdate update) { camera = update.apply(camera); }

    /**
     * The map type, location type and style are ignored here, while AMap changes how the map and
     * the my-location layer are drawn.
     */
    public void setMapType(int type) {}

    public void setMyLocationType(int type) {}

    public void setMyLocationStyle(MyLocationStyle style) {}

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }

    /** The map counts as loaded as soon as the main thread runs again. */
    public void setOnMapLoadedListener(final OnMapLoadedListener l) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { l.onMapLoaded(); }
        });
    }

    public void setLocationSource(LocationSource source) { locationSource = source; }

    /** Enabling the my-location layer activates the location source, which then feeds myLocation. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled || locationSource == null) {
            myLocationEnabled = enabled;
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                public void onLocationChanged(Location location) { myLocation = location; }
            });
        } else {
            locationSource.deactivate();
        }
    }
}
