/*
 * Supplies the list divider drawable resolved from a view's context.
 */
package common;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.questionnaire.ViewUtils;

public final class Recyclers {
    private Recyclers() {
    }

    /** The list divider for the view's context; the name is the Kotlin receiver's, for messages. */
    public static Drawable dividerDrawable(View view, String name) {
        return ViewUtils.getDividerDrawable(view.getContext());
    }
}
