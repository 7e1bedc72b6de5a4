/*
 * Shows one bold TextView at the end edge, centred vertically, with 16dp of padding on the sides
 * and bottom and 8dp on top. That one view is published as price, valueText and priceView, and
 * reset and bind both clear it.
 */
package cells;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The total price row of an order, the price at the end in bold. Callers name the price text
 * price, valueText or priceView.
 */
public class TotalPriceView extends FrameLayout {
    public final TextView price;
    public final TextView valueText;
    public final TextView priceView;

    public TotalPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs, defStyleAttr);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        // The top padding is half the others: at density 2.0 it is 16 pixels on top and 32 pixels
        // left, right and bottom.
        setPadding(padding, padding / 2, padding, padding);
        price = valueText = priceView = new TextView(context);
        // The bold face is set once, here, and reset clears only the text, so the price stays bold
        // across rebinds.
        price.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        addView(price, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** Clears the price before the row is bound again. */
    public void reset() {
        price.setText(null);
    }

    public void bind() {
        reset();
    }
}
