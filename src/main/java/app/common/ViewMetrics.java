/*
 * One static conversion from dp to pixels through ViewUtils, using the view's context.
 */
package app.common;

import android.view.View;

import app.questionnaire.ViewUtils;

public final class ViewMetrics {
    /**
     * dp to pixels in the view's context; contextName only labels the context in checks.
     */
    public static float dpToPx(View view, String contextName, float dp) {
        return ViewUtils.dpToPx(view.getContext(), dp);
    }
}
