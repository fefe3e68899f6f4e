// Stand-in for the AMap route overlay base: draws a route's points as one polyline with start and end markers.
package com.amap.api.maps.overlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteOverlay {
    protected final AMap map;
    private final List<Marker> markers = new ArrayList<Marker>();
    private Polyline line;

    private final LatLonPoint[] given;

    protected RouteOverlay(AMap map, LatLonPoint... given) {
        this.map = map;
        this.given = given;
    }

    /** The route's points, start first; null when there is no route. By default the points given (start, passed-by, end). */
    protected List<LatLng> points() {
        List<LatLng> pts = new ArrayList<LatLng>();
        for (LatLonPoint p : given) pts.add(new LatLng(p.getLatitude(), p.getLongitude()));
        return pts;
    }

    public void addToMap() {
        List<LatLng> pts = points();
        if (pts == null || pts.isEmpty()) return;
        line = map.addPolyline(new PolylineOptions().add(pts.toArray(new LatLng[0])));
        markers.add(map.addMarker(new MarkerOptions().position(pts.get(0)).title("起点")));
        markers.add(map.addMarker(new MarkerOptions().position(pts.get(pts.size() - 1)).title("终点")));
    }

    public void removeFromMap() {
        if (line != null) line.remove();
        for (Marker m : markers) m.remove();
        markers.clear();
        line = null;
    }

    /** Centres the camera between the route's ends. */
    public void zoomToSpan() {
        // The zoom level is kept here; the SDK's zoomToSpan also fits the camera to the route's
        // bounds.
        if (line == null) return;
        List<LatLng> pts = line.getPoints();
        LatLng a = pts.get(0), b = pts.get(pts.size() - 1);
        map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2)));
    }
}
