/*
 * Turns a Drawable into a Bitmap of a requested size and config. The mask overload first replaces
 * the defaulted arguments, then calls the four-argument version. That version either reuses or
 * scales a BitmapDrawable's own bitmap, or draws the drawable into a new bitmap. During the draw,
 * the drawable's bounds are changed and then put back.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawable to bitmap. The mask marks the arguments left at their defaults: 1 the width
 * (intrinsic), 2 the height (intrinsic), 4 the config (ARGB_8888).
 */
public final class DrawableConversions {
    private DrawableConversions() {
    }

    /**
     * Each set bit in mask overrides the passed argument. For example, mask 3 takes the intrinsic
     * width and height but keeps the given config, and mask 4 clears config so any config is
     * accepted.
     */
    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config, int mask) {
        if ((mask & 1) != 0) {
            width = drawable.getIntrinsicWidth();
        }
        if ((mask & 2) != 0) {
            height = drawable.getIntrinsicHeight();
        }
        if ((mask & 4) != 0) {
            config = null;
        }
        return toBitmap(drawable, width, height, config);
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A null config accepts the bitmap's existing config. A bitmap of a different config
            // falls through to the drawing path.
            if (bitmap != null && (config == null || bitmap.getConfig() == config)) {
                if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                    // This returns the drawable's own bitmap, not a copy, so changes to it or
                    // recycling it affect the drawable too.
                    return bitmap;
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        // The bounds are copied because getBounds can return the drawable's live Rect, which the
        // setBounds call below would otherwise overwrite.
        Rect oldBounds = new Rect(drawable.getBounds());
        // createBitmap rejects a zero or negative size, so each side is raised to at least 1. A
        // drawable with no intrinsic size, whose intrinsic width and height are -1, yields a 1 by
        // 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1),
                config == null ? Bitmap.Config.ARGB_8888 : config);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        // Restoring the bounds leaves the drawable laid out as it was for its other users.
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
