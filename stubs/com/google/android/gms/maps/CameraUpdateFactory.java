// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps): builds camera updates to a position or a point.
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(ObjectWrapper.wrap(position));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(ObjectWrapper.wrap(latLng));
    }
}
