// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
