// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package geometry;

/**
 * A corner radius packed into a long: x in the high 32 bits, y in the low 32 bits.
 */
public final class CornerRadii {
    public static float radiusX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float radiusY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
