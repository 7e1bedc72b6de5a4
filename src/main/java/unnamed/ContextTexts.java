/*
 * A static entry point that passes a text lookup to StringBuilders; context and lookupContext are
 * separate parameters.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/**
 * Sets a text view's text to the localized string of that name, looked up from a context.
 */
public final class ContextTexts {
    private ContextTexts() {
    }

    public static void setLocalizedText(Context context, String expression, Context lookupContext, String name, TextView textView) {
        // All five arguments go to StringBuilders.setLocalizedText unchanged and in order.
        StringBuilders.setLocalizedText(context, expression, lookupContext, name, textView);
    }
}
