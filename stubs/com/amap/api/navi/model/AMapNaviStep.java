// Stand-in for a step of an AMap navigation route (one link named after its ends).
package com.amap.api.navi.model;

import java.util.Collections;
import java.util.List;

public class AMapNaviStep {
    private final List<AMapNaviLink> links;
    private final int length;

    AMapNaviStep(String roadName, int length) {
        this.links = Collections.singletonList(new AMapNaviLink(roadName));
        this.length = length;
    }

    public List<AMapNaviLink> getLink() { return links; }

    public int getLength() { return length; }
}
