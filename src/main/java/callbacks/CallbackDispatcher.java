/*
 * Consumer for a list of spot-marker pairs that adds each marker to the map and registers it in
 * the fragment's marker list and in its marker-to-spot map.
 */
package callbacks;

import app.map.MapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solbevia.fespli.model.Spot;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Pair;

/**
 * Adds the zipped spot markers to the map and records each marker with its spot, so the
 * fragment can remove them and find the spot of a tapped marker; kind is kept for the callers
 * that pass it.
 */
public final class CallbackDispatcher implements Consumer<List<Object>> {
    public final GoogleMap map;
    public final MapFragment fragment;
    public final int kind;

    public CallbackDispatcher(GoogleMap map, MapFragment fragment, int kind) {
        this.map = map;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(List<Object> markers) {
        for (Object item : markers) {
            // Each element must be a Pair of Spot and MarkerOptions. The cast is unchecked, so a
            // wrongly typed element fails only when getSecond or getFirst is used.
            Pair<Spot, MarkerOptions> pair = (Pair<Spot, MarkerOptions>) item;
            Marker marker = map.addMarker(pair.getSecond());
            fragment.spotMarkerList.add(marker);
            fragment.spotMarkerMap.put(marker, pair.getFirst());
        }
    }
}
