/*
 * Computes a Size's aspect ratio as width over height in float arithmetic.
 */
package geometry;

import android.util.Size;

public final class SizeUtils {
    /**
     * Width over height, as a float.
     */
    public static float aspectRatio(Size size) {
        // The casts make the division floating-point: 1920 by 1080 gives about 1.78 rather than
        // the integer 1.
        return (float) size.getWidth() / (float) size.getHeight();
    }
}
