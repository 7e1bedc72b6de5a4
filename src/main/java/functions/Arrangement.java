/*
 * An immutable value object: the spacing is fixed at construction and read directly through its
 * public final field.
 */
package functions;

/**
 * How children are spread along the main axis, with the gap between them in pixels.
 */
public final class Arrangement {
    public final float spacing;

    public Arrangement(float spacing) {
        this.spacing = spacing;
    }
}
