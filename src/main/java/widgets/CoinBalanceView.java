/*
 * Builds its one TextView in code and adds it as the only child, so no layout file is needed. The
 * text stays empty until a caller sets balanceText.
 */
package widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The toolbar's coin balance: one text showing the user's coin count. */
public class CoinBalanceView extends FrameLayout {
    public final TextView balanceText;

    public CoinBalanceView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, attrs, defStyleAttr);
        balanceText = new TextView(context);
        // Wrap-content size with END keeps the text at the trailing edge (right in left-to-right
        // layouts), and CENTER_VERTICAL sits it at mid-height.
        addView(balanceText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
