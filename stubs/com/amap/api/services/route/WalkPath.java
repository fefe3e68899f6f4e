// Stand-in for an AMap walk path (distance and duration only).
package com.amap.api.services.route;

public class WalkPath extends Path {
    WalkPath(float distance, long duration) { super(distance, duration); }
}
