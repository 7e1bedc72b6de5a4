/*
 * Forwards to NamedStrings.get, which checks the view's context before reading the string by name.
 */
package unnamed;

import android.view.View;

/** A localized string looked up by name from a view's context; null when it is missing. */
public final class ContextStrings {
    private ContextStrings() {
    }

    public static String lookup(View view, String expression, String name) {
        return NamedStrings.get(view, expression, name);
    }
}
