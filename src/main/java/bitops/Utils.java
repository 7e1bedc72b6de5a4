/*
 * Integer helpers with no branches that combine into a symbol encoder.
 */
package bitops;

/**
 * Branch-free helpers for the base64 codec: comparisons give 1 or 0, and select picks by such a bit.
 */
public final class Utils {
    private Utils() {
    }

    public static int greaterThan(int a, int b) {
        // Widening to long keeps the difference from overflowing, and its sign bit is 1 exactly
        // when b is less than a. For example, (5, 3) gives 3 - 5 = -2, so the result is 1.
        return (int) (((long) b - (long) a) >>> 63);
    }

    public static int lessThan(int a, int b) {
        return (int) (((long) a - (long) b) >>> 63);
    }

    public static int equalTo(int a, int b) {
        int diff = a ^ b;
        // Only a diff of 0 makes (diff - 1) & ~diff negative, so the shifted top bit is 1 exactly
        // when a equals b.
        return ((diff - 1) & ~diff) >>> 31;
    }

    /**
     * Returns whenTrue when bit is 1 and whenFalse when it is 0.
     */
    public static int select(int bit, int whenTrue, int whenFalse) {
        return whenTrue ^ ((bit - 1) & (whenTrue ^ whenFalse));
    }

    /**
     * The URL-safe base64 symbol of a 6-bit value: A-Z, a-z, 0-9, '-' and '_'.
     */
    public static byte encodeSymbol(int value) {
        // The value must be 0 to 63. For example, 27 fails the test against 26 and passes the test
        // against 52, giving 27 - 26 + 'a' = 'b'.
        int c = select(lessThan(value, 26), value + 'A',
                select(lessThan(value, 52), value - 26 + 'a',
                select(lessThan(value, 62), value - 52 + '0',
                select(equalTo(value, 62), '-', '_'))));
        return (byte) c;
    }
}
