/*
 * Works out a map zoom level from the bounds' spans and the view's size. Both view sides are
 * converted from pixels to dp and compared against a 256 dp world. A zoom is computed separately
 * for latitude and longitude, and the smaller one wins, so both spans fit.
 */
package geometry;

import android.view.View;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * The map zoom at which bounds fill a view: the world is 256 dp wide at zoom 0 and doubles with
 * each level; latitude follows the Mercator projection.
 */
public final class ZoomCalculator {
    private ZoomCalculator() {
    }

    public static double zoomFor(LatLngBounds bounds, View view) {
        float density = view.getResources().getDisplayMetrics().density;
        double width = view.getWidth() / density;
        double height = view.getHeight() / density;
        double latFraction = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / Math.PI;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        // A span that crosses the antimeridian comes out negative and is wrapped: from 170 to -170
        // gives -340, plus 360, which is 20 degrees.
        double lngFraction = (lngSpan < 0 ? lngSpan + 360.0 : lngSpan) / 360.0;
        double latZoom = Math.log(height / 256.0 / latFraction) / Math.log(2.0);
        // Each zoom is the base-2 log of how many 256 dp worlds fit across the view at that
        // fraction. For example, a 512 dp wide view and a 180 degree span give lngFraction 0.5 and
        // log2(512 / 256 / 0.5) = 2.
        double lngZoom = Math.log(width / 256.0 / lngFraction) / Math.log(2.0);
        // The smaller zoom fits both directions, capped at 21. A zero latitude span divides by
        // zero, giving an infinite latZoom, so the longitude zoom or the cap decides.
        return Math.min(Math.min(latZoom, lngZoom), 21.0);
    }

    public static double zoomToFit(LatLngBounds bounds, View view) {
        return zoomFor(bounds, view);
    }

    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }
}
