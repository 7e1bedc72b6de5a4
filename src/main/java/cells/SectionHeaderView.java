/*
 * A full-width header row with one TextView, reachable as dateText or textView. reset clears its
 * text.
 */
package cells;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A section header row of an order list; its one text is the order's date line. Callers name that
 * text dateText or textView.
 */
public class SectionHeaderView extends FrameLayout {
    public final TextView dateText;
    public final TextView textView;

    public SectionHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs, defStyleAttr);
        // The padding goes on the text rather than on the row. At density 3.0 that is 48 pixels
        // left, top and right and 24 pixels below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        dateText = textView = new TextView(context);
        dateText.setPadding(padding, padding, padding, padding / 2);
        addView(dateText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Clears the text before the row is bound again. */
    public void reset() {
        dateText.setText(null);
    }
}
