/*
 * Abstract FrameLayout base that takes only a context; variants subclass it, as DefaultPassView
 * does.
 */
package pass.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that shows a pass; the pass components create its variants (default, card, list, grid).
 */
public abstract class PassView extends FrameLayout {
    public PassView(Context context) {
        super(context);
    }
}
