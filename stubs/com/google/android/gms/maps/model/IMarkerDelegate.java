// Stand-in for Google Maps' internal marker delegate (play-services-maps): removes its marker from the in-memory map.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class IMarkerDelegate {
    private final IGoogleMapDelegate map;
    private final Marker marker;

    public IMarkerDelegate(IGoogleMapDelegate map, Marker marker) {
        this.map = map;
        this.marker = marker;
    }

    public void remove() throws RemoteException {
        map.markers.remove(marker);
    }
}
