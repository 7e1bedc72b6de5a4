/*
 * Looks up a string by name and puts it on textView in one call.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** Sets a text view's text to the localized string of that name, looked up from a view's context. */
public final class NamedText {
    private NamedText() {
    }

    public static void apply(View view, String expression, String name, TextView textView) {
        // Intrinsics throws a NullPointerException carrying expression in its message when the
        // view's context is null, so setText is never reached in that case.
        Intrinsics.checkNotNullExpressionValue(view.getContext(), expression);
        textView.setText(ViewUtils.getStringByName(view.getContext(), name));
    }
}
