/*
 * Adds one marker to a map captured when the consumer is built.
 */
package tasks;

import app.map.MapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.functions.Consumer;

/**
 * Adds the selected location's marker to the map; kind is kept for the callers that pass it.
 */
public final class MarkerConsumer implements Consumer<Object> {
    public final GoogleMap map;
    public final MapFragment fragment;
    public final int kind;

    public MarkerConsumer(GoogleMap map, MapFragment fragment, int kind) {
        this.map = map;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object options) {
        // The map is the one captured at construction, not read from the fragment, so a map the
        // fragment gets later does not receive the marker; the value must be MarkerOptions or the
        // cast throws.
        map.addMarker((MarkerOptions) options);
    }
}
