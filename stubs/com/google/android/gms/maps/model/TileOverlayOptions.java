// Stand-in for Google Maps' TileOverlayOptions (play-services-maps): a tile layer's provider, z-index and visibility.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    public TileProviderWrapper tileProvider;
    public float zIndex;
    public boolean visible = true;
}
