// Stand-in for Google Maps' internal map-click wrapper (play-services-maps): hands map clicks to an OnMapClickListener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class MapClickAdapter {
    public final GoogleMap.OnMapClickListener listener;

    public MapClickAdapter(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }

    public void onMapClick(LatLng latLng) {
        listener.onMapClick(latLng);
    }
}
