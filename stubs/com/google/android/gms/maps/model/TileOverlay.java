// Stand-in for Google Maps' TileOverlay (play-services-maps): one tile layer on the in-memory map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class TileOverlay {
    private final IGoogleMapDelegate map;
    public final TileOverlayOptions options;

    public TileOverlay(IGoogleMapDelegate map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void remove() {
        map.tileOverlays.remove(this);
    }
}
