/*
 * The class exposes one Companion instance, which declares no members.
 */
package units;

/**
 * A 2D offset packed into a long: x's float bits in the high 32 bits and y's in the low 32 bits.
 */
public final class PackedOffset {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
