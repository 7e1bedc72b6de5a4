/*
 * Checks that the view has a context, then reads the string by name through ViewUtils.
 */
package unnamed;

import android.view.View;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** A localized string looked up by name from a view's context; null when it is missing. */
public final class NamedStrings {
    private NamedStrings() {
    }

    public static String get(View view, String expression, String name) {
        // Kotlin's Intrinsics throws a NullPointerException naming expression when the context is
        // null, so ViewUtils is never reached in that case.
        Intrinsics.checkNotNullExpressionValue(view.getContext(), expression);
        return ViewUtils.getStringByName(view.getContext(), name);
    }
}
