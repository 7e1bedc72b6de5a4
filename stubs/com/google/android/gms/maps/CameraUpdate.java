// Stand-in for Google Maps' CameraUpdate (play-services-maps): a wrapped camera target (a CameraPosition or a LatLng).
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdate {
    public final IObjectWrapper delegate;

    public CameraUpdate(IObjectWrapper delegate) {
        this.delegate = delegate;
    }
}
