// Stand-in for the AMap navigation view: a plain FrameLayout (no map is drawn).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AMapNaviView extends FrameLayout {
    public AMapNaviViewListener viewListener;

    public AMapNaviView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * These are empty here; the SDK view forwards them to its map.
     */
    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public void setAMapNaviViewListener(AMapNaviViewListener listener) { viewListener = listener; }
}
