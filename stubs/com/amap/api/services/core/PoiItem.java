// Stand-in for an AMap place (POI) search hit.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId, title, snippet, adName, tel;
    private final LatLonPoint point;
    private final int distance;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet, String adName, String tel, int distance) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
        this.adName = adName;
        this.tel = tel;
        this.distance = distance;
    }

    public String getPoiId() { return poiId; }

    public LatLonPoint getLatLonPoint() { return point; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public String getAdName() { return adName; }

    public String getTel() { return tel; }

    public int getDistance() { return distance; }
}
