/*
 * A FrameLayout holding one centered TextView that shows the count.
 */
package app.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The toolbar badge of the checkout screen: a count (the user's coins). */
public final class CartBadgeView extends FrameLayout {
    public final TextView countText;

    public CartBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // The parent always receives null attributes and style 0, so attrs, defStyleAttr and
        // defaultsMask have no effect on it.
        super(context, null, 0);
        this.countText = new TextView(context);
        addView(this.countText, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
