// Stand-in for Google Maps' internal marker-click wrapper (play-services-maps): hands marker clicks to an OnMarkerClickListener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

public final class MarkerClickAdapter {
    public final GoogleMap.OnMarkerClickListener listener;

    public MarkerClickAdapter(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    public boolean onMarkerClick(Marker marker) {
        return listener.onMarkerClick(marker);
    }
}
