/*
 * Adds nothing to PassView; it only makes the abstract view constructible.
 */
package pass.view;

import android.content.Context;

/**
 * The pass view used when no other variant is asked for.
 */
public class DefaultPassView extends PassView {
    public DefaultPassView(Context context) {
        super(context);
    }
}
