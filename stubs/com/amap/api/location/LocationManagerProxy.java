// Stand-in for the old AMap location manager: each request answers one fix (see AMapLocation) on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<AMapLocationListener, Runnable> pending = new HashMap<AMapLocationListener, Runnable>();

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /**
     * minTime and minDistance are ignored, so each request gives one fix, whereas the old SDK
     * repeats updates for a positive minTime.
     */
    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        Runnable r = new Runnable() {
            public void run() {
                pending.remove(listener);
                listener.onLocationChanged(AMapLocation.fromSetting());
            }
        };
        removeUpdates(listener);
        pending.put(listener, r);
        handler.post(r);
    }

    public void setGpsEnable(boolean enable) {}

    public void removeUpdates(AMapLocationListener listener) {
        Runnable r = pending.remove(listener);
        if (r != null) handler.removeCallbacks(r);
    }

    public void destory() {
        handler.removeCallbacksAndMessages(null);
        pending.clear();
    }
}
