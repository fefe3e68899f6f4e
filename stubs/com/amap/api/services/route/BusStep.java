// Stand-in for a step of an AMap bus path: a walk, then (if any) a bus line.
package com.amap.api.services.route;

public class BusStep {
    private final RouteBusWalkItem walk;
    private final RouteBusLineItem busLine;

    BusStep(RouteBusWalkItem walk, RouteBusLineItem busLine) {
        this.walk = walk;
        this.busLine = busLine;
    }

    public RouteBusWalkItem getWalk() { return walk; }

    public RouteBusLineItem getBusLine() { return busLine; }
}
