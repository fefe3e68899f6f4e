// Stand-in for the AMap route search: answers one path computed from the two points asked (straight-line distance, a speed per mode).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    public static final int BusDefault = 0;
    public static final int DrivingDefault = 0;
    /** Speeds in metres per second: drive 40 km/h, bus 20, walk 5, ride 15. */
    static final double DRIVE = 40 / 3.6, BUS = 20 / 3.6, WALK = 5 / 3.6, RIDE = 15 / 3.6;

    /** The older SDK's listener has no ride callback; the newer one adds it (and answers success as 1000, not 0). */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        default void onRideRouteSearched(RideRouteResult result, int rCode) {}
    }

    public static class FromAndTo {
        final LatLonPoint from, to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        final String city;

        /**
         * The mode and night flag are ignored here; in the SDK they shape the bus plan.
         */
        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.city = city;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        /**
         * The mode, passed-by points, avoid polygons and avoid road are all ignored here, whereas
         * the SDK plans the drive with them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class RideRouteQuery {
        final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) { this.fromAndTo = fromAndTo; }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) { this.fromAndTo = fromAndTo; }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener listener) { this.listener = listener; }

    static float distance(FromAndTo ft) {
        return AMapUtils.calculateLineDistance(new LatLng(ft.from.getLatitude(), ft.from.getLongitude()),
                new LatLng(ft.to.getLatitude(), ft.to.getLongitude()));
    }

    /**
     * The success code depends on the listener here. If onRideRouteSearched is only the interface
     * default, it is 0; if the listener overrides it, it is 1000. The SDK's code depends on its
     * own release, not on the listener.
     */
    private int success() {
        try {
            Class<?> c = listener.getClass().getMethod("onRideRouteSearched", RideRouteResult.class, int.class).getDeclaringClass();
            return c == OnRouteSearchListener.class ? 0 : 1000;
        } catch (NoSuchMethodException e) {
            return 0;
        }
    }

    private void post(final Runnable r) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { if (listener != null) r.run(); }
        });
    }

    /** Bus path: walk to a stop, ride the bus, walk from the last stop; each walk is a tenth of the way, at most 500 m. */
    public void calculateBusRouteAsyn(final BusRouteQuery q) {
        float d = distance(q.fromAndTo), walk = Math.min(500, d / 10), bus = d - 2 * walk;
        BusStationItem on = new BusStationItem(q.fromAndTo.from + "站"), off = new BusStationItem(q.fromAndTo.to + "站");
        BusStep first = new BusStep(new RouteBusWalkItem(new WalkStep("步行" + Math.round(walk) + "米到" + on.getBusStationName())),
                new RouteBusLineItem((q.city == null ? "" : q.city) + "公交(" + on.getBusStationName() + "-" + off.getBusStationName() + ")", on, off));
        BusStep last = new BusStep(new RouteBusWalkItem(new WalkStep("从" + off.getBusStationName() + "步行" + Math.round(walk) + "米到终点")), null);
        final BusRouteResult r = new BusRouteResult(q.fromAndTo, Arrays.asList(new BusPath(d, (long) (2 * walk / WALK + bus / BUS), bus, Arrays.asList(first, last))));
        post(new Runnable() { public void run() { listener.onBusRouteSearched(r, success()); } });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery q) {
        float d = distance(q.fromAndTo);
        final DriveRouteResult r = new DriveRouteResult(q.fromAndTo, Arrays.asList(new DrivePath(d, (long) (d / DRIVE))));
        post(new Runnable() { public void run() { listener.onDriveRouteSearched(r, success()); } });
    }

    public void calculateRideRouteAsyn(RideRouteQuery q) {
        float d = distance(q.fromAndTo);
        final RideRouteResult r = new RideRouteResult(q.fromAndTo, Arrays.asList(new RidePath(d, (long) (d / RIDE))));
        post(new Runnable() { public void run() { listener.onRideRouteSearched(r, success()); } });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery q) {
        float d = distance(q.fromAndTo);
        final WalkRouteResult r = new WalkRouteResult(q.fromAndTo, Arrays.asList(new WalkPath(d, (long) (d / WALK))));
        post(new Runnable() { public void run() { listener.onWalkRouteSearched(r, success()); } });
    }
}
