/*
 * Replaces the alpha byte of a packed ARGB colour int through androidx ColorUtils, keeping the
 * red, green and blue bytes.
 */
package colors;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    private ColorHelper() {
    }

    /**
     * The color with its alpha replaced, alpha from 0 (clear) to 255 (opaque).
     */
    public static int withAlpha(int color, int alpha) {
        // ColorUtils throws IllegalArgumentException for an alpha outside 0 to 255.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
