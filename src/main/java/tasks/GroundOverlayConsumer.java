/*
 * Adds ground overlays to the fragment's map, taking the List<Object> form that
 * SharedCallbacks.GROUND_OVERLAY_ZIPPER builds from the zipped options.
 */
package tasks;

import app.map.MapFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlayOptions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Draws the zipped ground overlays on the fragment's map and keeps them, so the next refresh can
 * remove them; kind is kept for the callers that pass it.
 */
public final class GroundOverlayConsumer implements Consumer<List<Object>> {
    public final MapFragment fragment;
    public final int kind;

    public GroundOverlayConsumer(MapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(List<Object> overlays) {
        GoogleMap map = fragment.googleMap;
        if (map == null) {
            // Without a map the overlays are dropped, not kept for later.
            return;
        }
        for (Object options : overlays) {
            // Each element must be a GroundOverlayOptions; otherwise the cast throws part way, and
            // the overlays added before it stay on the map.
            fragment.mapItemSubscriptions.add(map.addGroundOverlay((GroundOverlayOptions) options));
        }
    }
}
