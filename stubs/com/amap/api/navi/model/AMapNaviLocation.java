// Stand-in for the AMap navigation value AMapNaviLocation (only passed to listener callbacks, never filled here).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
