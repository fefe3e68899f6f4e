// Stand-in for an AMap ride path (distance and duration only).
package com.amap.api.services.route;

public class RidePath extends Path {
    RidePath(float distance, long duration) { super(distance, duration); }
}
