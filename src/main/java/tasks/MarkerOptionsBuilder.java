/*
 * Builds the map marker options for one spot from its icon and pairs them with that spot.
 */
package tasks;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solbevia.fespli.model.Spot;

import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * Places a spot's marker icon at the spot, paired with the spot so a tap on the marker finds it;
 * kind is kept for the callers that pass it.
 */
public final class MarkerOptionsBuilder implements Function<BitmapDescriptor, Pair<Spot, MarkerOptions>> {
    public final Spot spot;
    public final int kind;

    public MarkerOptionsBuilder(Spot spot, int kind) {
        this.spot = spot;
        this.kind = kind;
    }

    @Override
    public Pair<Spot, MarkerOptions> apply(BitmapDescriptor icon) {
        // Each icon gets its own new MarkerOptions, so separate emissions never share or overwrite
        // one options object.
        MarkerOptions options = new MarkerOptions();
        // The position comes from the spot's location and the title from its name, so markers at
        // the same place still carry their own spot.
        options.position = spot.location.toLatLng();
        options.title = spot.spotName;
        options.icon = icon;
        return new Pair<>(spot, options);
    }
}
