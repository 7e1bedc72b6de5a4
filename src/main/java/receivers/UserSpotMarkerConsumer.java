/*
 * Receives (UserSpot, MarkerOptions) pairs and adds each marker to the given GoogleMap. The
 * fragment's locationMarkerMap then maps each returned Marker to its spot. An empty list adds
 * nothing.
 */
package receivers;

import app.map.MapFragment;
import app.state2.UserSpot;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;

/**
 * Adds the zipped user spot markers to the map and records each marker with its user spot, so a
 * tapped marker finds it; kind is kept for the callers that pass it.
 */
public final class UserSpotMarkerConsumer implements Consumer<List<Object>> {
    public final GoogleMap map;
    public final MapFragment fragment;
    /**
     * Stored, but accept never reads it.
     */
    public final int kind;

    public UserSpotMarkerConsumer(GoogleMap map, MapFragment fragment, int kind) {
        this.map = map;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(List<Object> markers) {
        for (Object item : markers) {
            // Each element must be a Kotlin Pair. Any other object throws ClassCastException and
            // stops the loop, leaving the markers already added on the map.
            Pair<UserSpot, MarkerOptions> pair = (Pair<UserSpot, MarkerOptions>) item;
            Marker marker = map.addMarker(pair.getSecond());
            // The key is the Marker that addMarker returned, so a lookup must use that same marker
            // object.
            fragment.locationMarkerMap.put(marker, pair.getFirst());
        }
    }
}
