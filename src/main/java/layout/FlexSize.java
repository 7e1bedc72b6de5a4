/*
 * An immutable width and height pair, fixed at construction.
 */
package layout;

/**
 * A measured size in pixels.
 */
public final class FlexSize {
    public final int width;
    public final int height;

    public FlexSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
