// Stand-in for the walking part of an AMap bus step.
package com.amap.api.services.route;

import java.util.Arrays;
import java.util.List;

public class RouteBusWalkItem {
    private final List<WalkStep> steps;

    RouteBusWalkItem(WalkStep... steps) { this.steps = Arrays.asList(steps); }

    public List<WalkStep> getSteps() { return steps; }
}
