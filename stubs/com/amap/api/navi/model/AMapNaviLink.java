// Stand-in for a road link of an AMap navigation step.
package com.amap.api.navi.model;

public class AMapNaviLink {
    private final String roadName;

    AMapNaviLink(String roadName) { this.roadName = roadName; }

    public String getRoadName() { return roadName; }
}
