// Stand-in for an AMap bus stop.
package com.amap.api.services.busline;

public class BusStationItem {
    private final String name;

    public BusStationItem(String name) { this.name = name; }

    public String getBusStationName() { return name; }
}
