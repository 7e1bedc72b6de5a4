// Stand-in for Google Maps' internal tile-provider wrapper (play-services-maps): hands tile requests to a TileProvider.
package com.google.android.gms.maps.model;

public final class TileProviderWrapper {
    public final TileProvider provider;

    public TileProviderWrapper(TileProvider provider) {
        this.provider = provider;
    }

    public Tile getTile(int x, int y, int zoom) {
        return provider.getTile(x, y, zoom);
    }
}
