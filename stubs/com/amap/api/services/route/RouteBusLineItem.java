// Stand-in for the bus line of an AMap bus step.
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;

public class RouteBusLineItem {
    private final String name;
    private final BusStationItem departure, arrival;

    RouteBusLineItem(String name, BusStationItem departure, BusStationItem arrival) {
        this.name = name;
        this.departure = departure;
        this.arrival = arrival;
    }

    public String getBusLineName() { return name; }

    public BusStationItem getDepartureBusStation() { return departure; }

    public BusStationItem getArrivalBusStation() { return arrival; }
}
