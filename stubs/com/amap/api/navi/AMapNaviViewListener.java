// Stand-in for the AMap navigation view listener.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviCancel();
}
