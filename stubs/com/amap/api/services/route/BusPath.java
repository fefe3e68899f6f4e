// Stand-in for an AMap bus path: its steps and the distance ridden by bus.
package com.amap.api.services.route;

import java.util.List;

public class BusPath extends Path {
    private final float busDistance;
    private final List<BusStep> steps;

    BusPath(float distance, long duration, float busDistance, List<BusStep> steps) {
        super(distance, duration);
        this.busDistance = busDistance;
        this.steps = steps;
    }

    public float getBusDistance() { return busDistance; }

    public List<BusStep> getSteps() { return steps; }
}
