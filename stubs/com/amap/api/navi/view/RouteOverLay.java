// Stand-in for the AMap navigation route overlay: draws the navigation route's points.
package com.amap.api.navi.view;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.overlay.RouteOverlay;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay extends RouteOverlay {
    private AMapNaviPath path;

    public RouteOverLay(AMap map, AMapNaviPath path) {
        super(map);
        this.path = path;
    }

    public void setRouteInfo(AMapNaviPath path) { this.path = path; }

    @Override
    protected List<LatLng> points() {
        if (path == null) return null;
        List<LatLng> pts = new ArrayList<LatLng>();
        for (NaviLatLng p : path.getCoordList()) pts.add(new LatLng(p.getLatitude(), p.getLongitude()));
        return pts;
    }
}
