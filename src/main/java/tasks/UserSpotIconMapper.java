/*
 * Converts a drawn marker bitmap into a map icon descriptor for a user spot.
 */
package tasks;

import android.graphics.Bitmap;

import app.state2.UserSpot;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import io.reactivex.functions.Function;

/**
 * Turns a user spot's drawn marker bitmap into the map's icon; kind is kept for the callers that
 * pass it.
 */
public final class UserSpotIconMapper implements Function<Bitmap, BitmapDescriptor> {
    public final UserSpot userSpot;
    public final int kind;

    public UserSpotIconMapper(UserSpot userSpot, int kind) {
        this.userSpot = userSpot;
        this.kind = kind;
    }

    @Override
    public BitmapDescriptor apply(Bitmap bitmap) {
        // The bitmap alone decides the icon; userSpot is held but not read in apply.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
