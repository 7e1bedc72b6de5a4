/*
 * Draws a full-width horizontal line as a single child view, about one density-independent pixel
 * tall and never under one pixel. reset and bind both repaint the line in the same fixed colour.
 */
package cells;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A thin line between the sections of an order list.
 */
public class DividerView extends FrameLayout {
    public final View line;

    public DividerView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs, defStyleAttr);
        line = new View(context);
        // The cast truncates the density: 2.75 gives a 2-pixel line. Math.max keeps at least 1
        // pixel where the density is under 1, for example 0.75, which would cast to 0.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) context.getResources().getDisplayMetrics().density)));
        reset();
    }

    /** Gives the line its divider colour again. */
    public void reset() {
        line.setBackgroundColor(0x1F000000);
    }

    public void bind() {
        reset();
    }
}
