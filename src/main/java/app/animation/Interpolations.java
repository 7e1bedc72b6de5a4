/*
 * Linear interpolation of animation values, integer or float.
 */
package app.animation;

/**
 * Linear interpolation helpers for indicator animations.
 */
public final class Interpolations {
    public static int lerp(int startValue, int endValue, float fraction) {
        // Only the offset is rounded, so lerp(10, 20, 0.25f) gives 10 + round(2.5) = 13. Fractions
        // beyond 0..1 extrapolate.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    /**
     * Maps fraction from the range startFraction..endFraction onto startValue..endValue; outside
     * that range the nearer end value is returned.
     */
    public static float remap(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        // Example: remap(0, 100, 0.2f, 0.6f, 0.4f) = 0.2 / 0.4 * 100 = 50. With equal start and
        // end fractions and a fraction equal to both, this is 0/0 and gives NaN.
        return startValue + (fraction - startFraction) / (endFraction - startFraction) * (endValue - startValue);
    }
}
