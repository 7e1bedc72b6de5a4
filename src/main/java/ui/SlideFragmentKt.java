/*
 * Resolves a colour by name for a given view through ViewUtils.
 */
package ui;

import android.view.View;

import app.questionnaire.ViewUtils;

public final class SlideFragmentKt {
    /**
     * The named colour of the app (or the colour resource of that name) for the view's context;
     * contextName only labels the context in checks.
     */
    public static Integer resolveColorAttribute(View view, String contextName, String name) {
        // Only the view's context and the name are passed on, and the boxed Integer is returned as
        // ViewUtils.resolveColor gives it.
        return ViewUtils.resolveColor(view.getContext(), name);
    }
}
