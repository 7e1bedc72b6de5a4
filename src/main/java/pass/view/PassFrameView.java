/*
 * A plain FrameLayout subtype with only the context constructor.
 */
package pass.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a pass view is placed in.
 */
public class PassFrameView extends FrameLayout {
    public PassFrameView(Context context) {
        super(context);
    }
}
