// Stand-in for the AMap navigation value NaviInfo (only passed to listener callbacks, never filled here).
package com.amap.api.navi.model;

public class NaviInfo {
}
