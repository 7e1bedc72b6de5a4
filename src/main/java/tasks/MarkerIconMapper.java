/*
 * Converts a drawn marker bitmap into a map icon descriptor for a spot.
 */
package tasks;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.solbevia.fespli.model.Spot;

import io.reactivex.functions.Function;

/**
 * Turns a spot's drawn marker bitmap into the map's icon; kind is kept for the callers that pass
 * it.
 */
public final class MarkerIconMapper implements Function<Bitmap, BitmapDescriptor> {
    public final Spot spot;
    public final int kind;

    public MarkerIconMapper(Spot spot, int kind) {
        this.spot = spot;
        this.kind = kind;
    }

    @Override
    public BitmapDescriptor apply(Bitmap bitmap) {
        // Only the bitmap decides the icon; spot is carried along but not read here.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
