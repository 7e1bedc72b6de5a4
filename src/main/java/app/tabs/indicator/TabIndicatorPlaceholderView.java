/*
 * Plain View with no behaviour of its own. Its three constructors pass through to View, so it can
 * be created in code, inflated from XML, or inflated with a default style attribute.
 */
package app.tabs.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TabIndicatorPlaceholderView extends View {
    public TabIndicatorPlaceholderView(Context context) {
        super(context);
    }

    public TabIndicatorPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIndicatorPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
