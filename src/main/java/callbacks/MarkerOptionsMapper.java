/*
 * Maps a loaded marker icon to map marker options inside an RxJava chain. The constructor chosen
 * fixes the target, and apply branches on the target's runtime type. A user spot yields a Pair of
 * the spot and options that carry a position and a title. A location yields bare options with a
 * position only.
 */
package callbacks;

import app.state2.UserSpot;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solbevia.fespli.model.Location;

import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * Places a marker icon: for a user spot (kind 11) at its location, paired with the user spot so a
 * tap on the marker finds it; for a selected location (kind 10) at that location.
 */
public final class MarkerOptionsMapper implements Function<Object, Object> {
    /**
     * Either a UserSpot or a Location; the two constructors are the only way to set it.
     */
    public final Object target;
    public final int kind;

    public MarkerOptionsMapper(UserSpot userSpot, int kind) {
        this.target = userSpot;
        this.kind = kind;
    }

    public MarkerOptionsMapper(Location location, int kind) {
        this.target = location;
        this.kind = kind;
    }

    @Override
    public Object apply(Object icon) {
        MarkerOptions options = new MarkerOptions();
        // The input must be a BitmapDescriptor, or this cast throws ClassCastException.
        options.icon = (BitmapDescriptor) icon;
        if (target instanceof UserSpot) {
            UserSpot userSpot = (UserSpot) target;
            options.position = userSpot.location.toLatLng();
            options.title = userSpot.title;
            return new Pair<>(userSpot, options);
        }
        // Any target that is not a UserSpot is cast to Location here.
        options.position = ((Location) target).toLatLng();
        return options;
    }
}
