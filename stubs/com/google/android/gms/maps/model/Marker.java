// Stand-in for Google Maps' Marker (play-services-maps): one marker on the in-memory map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class Marker {
    public final IMarkerDelegate delegate;
    public final MarkerOptions options;

    public Marker(IGoogleMapDelegate map, MarkerOptions options) {
        this.delegate = new IMarkerDelegate(map, this);
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }
}
