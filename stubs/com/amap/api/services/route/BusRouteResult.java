// Stand-in for the AMap bus route answer.
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult extends RouteResult<BusPath> {
    BusRouteResult(RouteSearch.FromAndTo fromAndTo, List<BusPath> paths) { super(fromAndTo, paths); }
}
