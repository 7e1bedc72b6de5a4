// Stand-in for Google Maps' MarkerOptions (play-services-maps): where a marker goes, its texts and icon.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;
}
