/*
 * Holds one static helper for sizes.
 */
package app.common;

import android.util.Size;

public final class CommonExtensions {
    private CommonExtensions() {
    }

    /**
     * Width divided by height, e.g. 2.0 for 1000x500.
     */
    public static float aspectRatio(Size size) {
        // Float division keeps the fraction; a height of 0 yields infinity or NaN, not an
        // exception.
        return (float) size.getWidth() / (float) size.getHeight();
    }
}
