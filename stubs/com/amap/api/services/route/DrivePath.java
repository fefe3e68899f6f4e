// Stand-in for an AMap drive path (distance and duration only).
package com.amap.api.services.route;

public class DrivePath extends Path {
    DrivePath(float distance, long duration) { super(distance, duration); }
}
