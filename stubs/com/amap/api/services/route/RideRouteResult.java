// Stand-in for the AMap ride route answer.
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult extends RouteResult<RidePath> {
    RideRouteResult(RouteSearch.FromAndTo fromAndTo, List<RidePath> paths) { super(fromAndTo, paths); }
}
