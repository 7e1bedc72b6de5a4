// Stand-in for a minified Kotlin stdlib-style helper (e3.d): its companion and the map-capacity helper.
package e3;

public final class d_2 {
    public d_2(Object marker) {
    }

    public static int k(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
