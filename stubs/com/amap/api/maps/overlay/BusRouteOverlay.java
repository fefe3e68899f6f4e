// Stand-in for the old AMap bus route overlay: a line from the start to the end point asked.
package com.amap.api.maps.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

import java.util.Arrays;
import java.util.List;

public class BusRouteOverlay extends RouteOverlay {
    private final LatLonPoint start, end;

    public BusRouteOverlay(Context context, AMap map, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(map);
        this.start = start;
        this.end = end;
    }

    @Override
    protected List<LatLng> points() {
        return Arrays.asList(new LatLng(start.getLatitude(), start.getLongitude()), new LatLng(end.getLatitude(), end.getLongitude()));
    }
}
