/*
 * Immutable holder of one int; equals is not overridden, so instances compare by identity.
 */
package flex;

/**
 * Where children sit across the main axis: 0 start, 1 center, 2 end.
 */
public final class CrossAxisAlignment {
    public final int position;

    public CrossAxisAlignment(int position) {
        this.position = position;
    }
}
