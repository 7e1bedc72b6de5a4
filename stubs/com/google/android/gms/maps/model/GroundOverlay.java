// Stand-in for Google Maps' GroundOverlay (play-services-maps): one image overlay on the in-memory map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class GroundOverlay {
    private final IGoogleMapDelegate map;
    public final GroundOverlayOptions options;

    public GroundOverlay(IGoogleMapDelegate map, GroundOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.groundOverlays.remove(this);
    }
}
