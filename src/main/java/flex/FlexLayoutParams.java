/*
 * An immutable bundle of a flex container's settings: orientation, spacing between children,
 * cross-axis size, main-axis arrangement and cross-axis alignment. It implements MeasurePolicy,
 * and its final fields mean any change needs a new instance.
 */
package flex;

import functions.Arrangement;
import layout.MeasurePolicy;

/**
 * The measure policy of a flex row or column.
 */
public final class FlexLayoutParams implements MeasurePolicy {
    public final int orientation;
    public final float spacing;
    public final int crossAxisSize;
    public final Arrangement arrangement;
    public final CrossAxisAlignment crossAxisAlignment;

    public FlexLayoutParams(int orientation, float spacing, int crossAxisSize, Arrangement arrangement, CrossAxisAlignment crossAxisAlignment) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.arrangement = arrangement;
        this.crossAxisAlignment = crossAxisAlignment;
    }
}
