/*
 * One static lookup: it requires the view's context, reporting expression when the context is
 * null, then asks ViewUtils.themeColor for the color under name.
 */
package app.callbacks;

import android.view.View;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** A theme colour looked up by name from a view's context; null when the theme has none. */
public final class ViewThemeColors {
    private ViewThemeColors() {
    }

    public static Integer themeColor(View view, String expression, String name) {
        Intrinsics.checkNotNullExpressionValue(view.getContext(), expression);
        return ViewUtils.themeColor(view.getContext(), name);
    }
}
