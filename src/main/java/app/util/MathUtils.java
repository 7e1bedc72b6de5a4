/*
 * Integer helpers built on one-line arithmetic.
 */
package app.util;

public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Greatest common divisor, e.g. gcd(12, 18) == 6.
     */
    public static int gcd(int a, int b) {
        // Euclid's steps: gcd(12, 18), then gcd(18, 12), gcd(12, 6) and gcd(6, 0), which returns
        // 6.
        return b == 0 ? a : gcd(b, a % b);
    }

    /** Division rounded up, for positive operands: ceilDiv(7, 2) == 4. */
    public static int ceilDiv(int numerator, int denominator) {
        // Adding denominator - 1 rounds up any remainder: (7 + 1) / 2 = 4, while (6 + 1) / 2 = 3.
        return (numerator + denominator - 1) / denominator;
    }
}
