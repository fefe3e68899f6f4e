// Stand-in for the AMap route answer base: the paths found and the two points asked.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteResult<P extends Path> {
    private final RouteSearch.FromAndTo fromAndTo;
    private final List<P> paths;

    RouteResult(RouteSearch.FromAndTo fromAndTo, List<P> paths) {
        this.fromAndTo = fromAndTo;
        this.paths = paths;
    }

    public List<P> getPaths() { return paths; }

    public LatLonPoint getStartPos() { return fromAndTo.from; }

    public LatLonPoint getTargetPos() { return fromAndTo.to; }
}
