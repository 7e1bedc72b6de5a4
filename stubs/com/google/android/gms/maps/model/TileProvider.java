// Stand-in for Google Maps' TileProvider (play-services-maps): supplies the tile at x, y and zoom.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile getTile(int x, int y, int zoom);
}
