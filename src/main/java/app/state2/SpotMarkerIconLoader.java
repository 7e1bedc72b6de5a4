/*
 * Renders a spot's map marker icon once its optional thumbnail is known, as an RxJava mapping
 * step. Every input besides the thumbnail is captured at construction. apply stores the thumbnail
 * and the finished marker in the two static caches on Spot and returns the marker.
 */
package app.state2;

import android.content.Context;
import android.graphics.Bitmap;
import app.callbacks.ViewBindings;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.analytics.event.OptionalValue;
import io.reactivex.functions.Function;
import com.solbevia.fespli.model.Spot;
import kotlin.jvm.internal.Intrinsics;

public final class SpotMarkerIconLoader implements Function {

    public final Spot spot;
    public final Context context;
    public final int width;
    public final int height;
    public final Bitmap placeholderBitmap;
    public final Bitmap iconBitmap;
    public final String cacheKey;

    public SpotMarkerIconLoader(Spot spot, Context context, int width, int height, Bitmap placeholderBitmap, Bitmap iconBitmap, String cacheKey) {
        this.spot = spot;
        this.context = context;
        this.width = width;
        this.height = height;
        this.placeholderBitmap = placeholderBitmap;
        this.iconBitmap = iconBitmap;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object apply(Object obj) {
        Spot spot = this.spot;
        Context c = this.context;
        int width = this.width;
        int height = this.height;
        Bitmap placeholderBitmap = this.placeholderBitmap;
        Bitmap iconBitmap = this.iconBitmap;
        String key = this.cacheKey;
        OptionalValue it = (OptionalValue) obj;
        Spot.Companion companion = Spot.Companion;
        Intrinsics.checkNotNullParameter(spot, "this$0");
        Intrinsics.checkNotNullParameter(c, "$c");
        Intrinsics.checkNotNullParameter(key, "$key");
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty optional yields a null thumbnail, which is still stored under the spot's icon
        // name and passed on to drawing as null.
        Bitmap thumbnail = it.isPresent() ? (Bitmap) it.get() : null;
        Spot.secondaryBitmapCache.put(spot.iconName, thumbnail);
        // Looks up a color named by prefixing the spot's color name; for example colorName "red"
        // is looked up as "spotColor_red".
        Integer markerColor = ViewUtils.resolveColor(c, Intrinsics.stringPlus("spotColor_", spot.colorName));
        // When no such color resolves, the fixed gray #CCCCCC is used instead.
        Bitmap bitmap = PriceFormatter.drawSpotIcon(c, width, height, markerColor == null ? ViewBindings.createColor("#CCCCCC", null, null, 6) : markerColor.intValue(), placeholderBitmap, iconBitmap, thumbnail);
        // Cached under the key given at construction, not under the icon name used for the
        // thumbnail.
        Spot.primaryBitmapCache.put(key, bitmap);
        return bitmap;
    }
}
