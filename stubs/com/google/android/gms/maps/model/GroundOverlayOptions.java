// Stand-in for Google Maps' GroundOverlayOptions (play-services-maps): an image laid over a box or at a point, with its bearing.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    public BitmapDescriptor image;
    public LatLng position;
    public LatLngBounds bounds;
    public float bearing;
}
