// Stand-in for an AMap camera move: a new target and, if given, a whole camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final CameraPosition position;

    CameraUpdate(LatLng target, CameraPosition position) {
        this.target = target;
        this.position = position;
    }

    CameraPosition apply(CameraPosition old) {
        if (position != null) return position;
        return old == null ? new CameraPosition(target, 10, 0, 0) : new CameraPosition(target, old.zoom, old.tilt, old.bearing);
    }
}
