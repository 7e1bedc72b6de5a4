/*
 * Forwards to NamedText.apply, which throws NullPointerException on a null context and otherwise
 * sets the looked-up string on textView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Sets a text view's text to the localized string of that name, looked up from a view's context.
 */
public final class ViewTexts {
    private ViewTexts() {
    }

    public static void setLocalizedText(View view, String expression, String name, TextView textView) {
        NamedText.apply(view, expression, name, textView);
    }
}
