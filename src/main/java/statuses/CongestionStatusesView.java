/*
 * Sets up the horizontal row the congestion status views go in. container is the view itself, so
 * children added through it land in this row.
 */
package statuses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Horizontal row of congestion status legends; the adapter fills container and records the
 * views it added in itemViews.
 */
public final class CongestionStatusesView extends LinearLayout {
    public final LinearLayout container;
    public final ArrayList<View> itemViews = new ArrayList<>();
    // Top margin of each status view, in dp.
    public final float itemMargin = 8.0f;

    // bit 4 of defaultsMask selects the default style attribute
    public CongestionStatusesView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Example: a mask of 4 or 6 gives 4 after the and, so 0 replaces defStyleAttr and no
        // default style attribute applies; a mask of 1 keeps defStyleAttr.
        super(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        setOrientation(HORIZONTAL);
        this.container = this;
    }
}
