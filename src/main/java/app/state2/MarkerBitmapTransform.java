/*
 * Turns a loaded map icon into a finished marker bitmap inside a reactive stream, for either a
 * location or a user spot, chosen by kind. apply unwraps the OptionalValue icon and stores it in
 * the owner's static icon cache under a fixed key. It resolves the spot color from the theme,
 * falling back to a fixed #CCCCCC. It then builds the marker and stores it in a second cache under
 * key before returning it. Kind 0 draws a location marker on a Canvas here; every other kind hands
 * user spot drawing to PriceFormatter.createMarkerBitmap.
 */
package app.state2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import app.analytics.event.OptionalValue;
import app.callbacks.BitmapUtils;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import io.reactivex.functions.Function;
import com.solbevia.fespli.model.Color;
import com.solbevia.fespli.model.Location;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerBitmapTransform implements Function {
    public final int kind;
    public final Context context;
    public final int width;
    public final int height;
    /**
     * Owner of the marker, cast to Location for kind 0 and to UserSpot otherwise; a mismatch
     * throws ClassCastException when apply runs.
     */
    public final Object source;
    /**
     * Background and overlay may be null; the location branch skips drawing any bitmap that is
     * null.
     */
    public final Bitmap background;
    public final Bitmap overlay;
    public final String key;

    public MarkerBitmapTransform(
            final Context context,
            final int width,
            final int height,
            final Object source,
            final Bitmap background,
            final Bitmap overlay,
            final String key,
            final int kind) {
        this.kind = kind;
        this.context = context;
        this.width = width;
        this.height = height;
        this.source = source;
        this.background = background;
        this.overlay = overlay;
        this.key = key;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                final Context context = this.context;
                final int width = this.width;
                final int height = this.height;
                final UserSpot userSpot = (UserSpot)this.source;
                final Bitmap bitmap = this.background;
                final Bitmap bitmap2 = this.overlay;
                final String s = this.key;
                final OptionalValue optionalValue = (OptionalValue)o;
                final UserSpot.Companion companion = UserSpot.Companion;
                Intrinsics.checkNotNullParameter((Object)context, "$c");
                Intrinsics.checkNotNullParameter((Object)userSpot, "this$0");
                Intrinsics.checkNotNullParameter((Object)s, "$key");
                Intrinsics.checkNotNullParameter((Object)optionalValue, "it");
                // An absent icon is cached as null and passed on as null.
                final Bitmap bitmap3 = optionalValue.isPresent() ? (Bitmap) optionalValue.get() : null;
                UserSpot.bitmapCacheByKey.put("map_icon_bookmark", bitmap3);
                final Integer b = ViewUtils.resolveColor(context, "spotColor_user");
                final Bitmap w = PriceFormatter.createMarkerBitmap(
                        context,
                        width,
                        height,
                        (b == null) ? new Color("#CCCCCC", null, null, 6).toColorInt() : b.intValue(),
                        bitmap,
                        bitmap2,
                        bitmap3);
                UserSpot.bitmapCacheById.put(s, w);
                return w;
            }
            case 0: {
                final Context context2 = this.context;
                final int width2 = this.width;
                final int height2 = this.height;
                final Location location = (Location)this.source;
                final Bitmap bitmap4 = this.background;
                final Bitmap bitmap5 = this.overlay;
                final String s2 = this.key;
                final OptionalValue optionalValue2 = (OptionalValue)o;
                final Location.Companion companionLocation = Location.Companion;
                Intrinsics.checkNotNullParameter((Object)context2, "$c");
                Intrinsics.checkNotNullParameter((Object)location, "this$0");
                Intrinsics.checkNotNullParameter((Object)s2, "$key");
                Intrinsics.checkNotNullParameter((Object)optionalValue2, "it");
                final Bitmap value = optionalValue2.isPresent() ? (Bitmap) optionalValue2.get() : null;

                Location.bitmapCache.put("map_icon_dot", value);
                final Integer b2 = ViewUtils.resolveColor(context2, "spotColor_location");
                final int intValue = (b2 == null) ? new Color("#CCCCCC", null, null, 6).toColorInt() : b2.intValue();
                // A new ARGB_8888 bitmap of the requested size; the background is stretched over
                // all of it.
                final Bitmap bitmap6 = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap6);
                final Paint paint = new Paint();
                paint.setFilterBitmap(true);
                if (bitmap4 != null) {
                    canvas.drawBitmap(bitmap4, BitmapUtils.bounds(bitmap4), new Rect(0, 0, width2, height2), paint);
                }

                // A 2 dp inset in pixels; the overlay keeps this margin on the left, top and
                // right, and twice this margin at the bottom.
                final int n = (int)ViewUtils.dpToPx(context2, 2.0f);

                if (bitmap5 != null) {
                    // tint the overlay with the spot color
                    final Paint paint2 = new Paint();
                    paint2.setFilterBitmap(true);
                    // SRC_ATOP keeps the overlay's own alpha but paints its visible pixels in the
                    // spot color.
                    paint2.setColorFilter(new PorterDuffColorFilter(intValue, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(bitmap5, BitmapUtils.bounds(bitmap5), new Rect(n, n, width2 - n, height2 - n * 2), paint2);
                }
                if (value != null) {
                    // icon spans 65% of the width, centered horizontally and placed in the upper part
                    final Rect r = BitmapUtils.bounds(value);
                    final float f = width2;
                    final int n2 = (int)(0.65f * f);
                    int n3;
                    if ((float) r.width() / r.height() > f / height2) {
                        n3 = n2;
                    }
                    else {
                        // Keeps the icon's aspect ratio at 65% of the width. Example: a 40x60 icon
                        // on a 100x120 canvas has 40/60 below 100/120, so n2 is 65 and n3 is
                        // 60*65/40 = 97. Then n4 is (100-65)/2 = 17 and n5 is (int)(11*0.5) = 5,
                        // giving the rect 17,5 to 82,102.
                        n3 = r.height() * n2 / r.width();
                    }
                    final int n4 = (width2 - n2) / 2;
                    // The integer halving happens before the 0.5 factor, so the top gap is half of
                    // a centred gap and the icon sits above centre.
                    final int n5 = (int)((height2 - n3) / 2 * 0.5);
                    canvas.drawBitmap(value, r, new Rect(n4, n5, n2 + n4, n3 + n5), paint);
                }
                Location.selectedBitmapCache.put(s2, bitmap6);
                return bitmap6;
            }
        }
    }
}
