// Stand-in for an AMap navigation route: one straight step per leg between the points asked, timed at the mode's speed.
package com.amap.api.navi.model;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> points;
    private final List<AMapNaviStep> steps = new ArrayList<AMapNaviStep>();
    private int length, time;

    public AMapNaviPath(List<NaviLatLng> points, double kmh) {
        this.points = points;
        for (int i = 1; i < points.size(); i++) {
            NaviLatLng a = points.get(i - 1), b = points.get(i);
            int d = Math.round(AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                    new LatLng(b.getLatitude(), b.getLongitude())));
            steps.add(new AMapNaviStep(a + "至" + b, d));
            length += d;
        }
        // Seconds from straight-line metres at a fixed speed: 1000 m at 36 km/h gives 100 s; AMap
        // times the road route.
        time = (int) (length * 3.6 / kmh);
    }

    public int getAllLength() { return length; }

    /** Seconds. */
    public int getAllTime() { return time; }

    public List<AMapNaviStep> getSteps() { return steps; }

    public List<NaviLatLng> getCoordList() { return points; }
}
