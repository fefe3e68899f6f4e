// Stand-in for the AMap location client: startLocation answers one fix (see AMapLocation) on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {}

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    /**
     * Options are ignored: each startLocation gives one fix, whereas the AMap client by default
     * keeps locating at an interval.
     */
    public void setLocationOption(AMapLocationClientOption option) {}

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            public void run() {
                if (started && listener != null) listener.onLocationChanged(AMapLocation.fromSetting());
            }
        });
    }

    public boolean isStarted() { return started; }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
