// Stand-in for the AMap navigation engine: routes computed from the points asked (straight legs, a speed per mode), results and navigation start reported to the listeners set.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AMapNavi {
    public static final int DrivingDefault = 0;
    public static final int GPSNaviMode = 1, EmulatorNaviMode = 2;
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<AMapNaviListener>();
    private AMapNaviPath path;
    /** The navigation running (GPSNaviMode or EmulatorNaviMode), 0 when none; for tests to read. */
    public int naviMode;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    /** Each listener set hears every event until removed; the engine reports itself ready to it. */
    public void setAMapNaviListener(final AMapNaviListener l) {
        if (l == null || listeners.contains(l)) return;
        listeners.add(l);
        handler.post(new Runnable() { public void run() { if (listeners.contains(l)) l.onInitNaviSuccess(); } });
    }

    public void removeAMapNaviListener(AMapNaviListener l) { listeners.remove(l); }

    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean highSpeed, boolean multipleRoute) {
        return (congestion ? 1 : 0) | (avoidSpeed ? 2 : 0) | (cost ? 4 : 0) | (highSpeed ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    /**
     * The strategy is ignored here; the SDK plans the drive with it.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || to == null || from.isEmpty() || to.isEmpty()) return false;
        List<NaviLatLng> pts = new ArrayList<NaviLatLng>();
        pts.add(from.get(0));
        if (wayPoints != null) pts.addAll(wayPoints);
        pts.add(to.get(0));
        return calculate(pts, 40);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return from != null && to != null && calculate(Arrays.asList(from, to), 5);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return from != null && to != null && calculate(Arrays.asList(from, to), 15);
    }

    /**
     * Every route here is straight legs timed at a fixed speed per mode (drive 40, ride 15, walk 5
     * km/h), not the SDK's road plan.
     */
    private boolean calculate(List<NaviLatLng> points, double kmh) {
        path = new AMapNaviPath(points, kmh);
        handler.post(new Runnable() { public void run() { for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) l.onCalculateRouteSuccess(); } });
        return true;
    }

    public AMapNaviPath getNaviPath() { return path; }

    /** Starts nothing real: records the mode and the listeners hear onStartNavi(type); false when no route was calculated. */
    public boolean startNavi(final int type) {
        if (path == null) return false;
        naviMode = type;
        handler.post(new Runnable() { public void run() { for (AMapNaviListener l : new ArrayList<AMapNaviListener>(listeners)) l.onStartNavi(type); } });
        return true;
    }

    public void stopNavi() { naviMode = 0; }
}
