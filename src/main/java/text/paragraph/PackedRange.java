/*
 * Reads a text range packed into one long, ordering its two ends so that reversed ranges measure
 * and compare the same.
 */
package text.paragraph;

/**
 * A text range packed into a long: start in the high 32 bits, end in the low 32 bits.
 */
public final class PackedRange {
    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        // The mask keeps the low 32 bits, so an end packed as a negative int reads back negative.
        return (int) (packed & 0xFFFFFFFFL);
    }

    private static int getMin(long packed) {
        return Math.min(getStart(packed), getEnd(packed));
    }

    private static int getMax(long packed) {
        return Math.max(getStart(packed), getEnd(packed));
    }

    public static int getLength(long packed) {
        // Example: start 7 and end 3 give min 3 and max 7, so the length is 4, as for 3 to 7.
        return getMax(packed) - getMin(packed);
    }

    /**
     * True when inner lies wholly within outer.
     */
    public static boolean contains(long outer, long inner) {
        // Shared ends count as inside: 2 to 5 contains 3 to 5, but not 1 to 4.
        return getMin(outer) <= getMin(inner) && getMax(inner) <= getMax(outer);
    }
}
