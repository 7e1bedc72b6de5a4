/*
 * Holds a float aspect-ratio helper for Size.
 */
package arrays;

import android.util.Size;

public final class ArraysKt {
    /**
     * Width over height of a size, as a float.
     */
    public static float ratio(Size size) {
        // Casting both sides keeps the fraction: 1920 by 1080 gives about 1.78. A zero height
        // gives Infinity, or NaN when both sides are zero.
        return (float) size.getWidth() / (float) size.getHeight();
    }
}
