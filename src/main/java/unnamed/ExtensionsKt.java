/*
 * Forwards to NamedText.apply, which checks the view's context and then sets the looked-up string
 * on textView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** View helpers: sets a text view (or button) to the localized string of that name. */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static void setLocalizedText(View view, String expression, String name, TextView textView) {
        NamedText.apply(view, expression, name, textView);
    }
}
