/*
 * Lays out a label and a value in one FrameLayout, with 16dp of side padding and half that at the
 * top and bottom. The constructor makes one label TextView and one value TextView and publishes
 * each under three field names. All three names therefore reach the same view, and reset and bind
 * clear both texts.
 */
package cells;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A fee row: a label at the start and its value at the end. Callers name the label title,
 * labelText or titleView and the value value, valueText or valueView.
 */
public class FeeView extends FrameLayout {
    public final TextView title;
    public final TextView labelText;
    public final TextView titleView;
    public final TextView value;
    public final TextView valueText;
    public final TextView valueView;

    public FeeView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs, defStyleAttr);
        // 16dp converted to pixels: at density 2.0 this is 32, giving 32 at the sides and 16 at
        // the top and bottom.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        // A single TextView is assigned to all three fields, so text set through any of the names
        // shows in the same view.
        title = labelText = titleView = new TextView(context);
        value = valueText = valueView = new TextView(context);
        // The two children share the frame and are placed only by gravity: the label at the start
        // edge, the value at the end, both centred vertically.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(value, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Clears both texts before the row is bound again. */
    public void reset() {
        title.setText(null);
        value.setText(null);
    }

    /**
     * bind takes no data and only clears both texts; callers set the texts after calling it.
     */
    public void bind() {
        reset();
    }
}
