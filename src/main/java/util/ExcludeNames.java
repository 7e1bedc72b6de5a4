/*
 * Forwards account-row lookups and view changes to ViewUtils and keeps no state of its own. The
 * only rule it adds is getString's fallback, which returns the key when the lookup gives null, so
 * callers always get non-null text to show. The private constructor leaves only the static
 * methods.
 */
package util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

/**
 * Context and view helpers of the account rows: strings and colors looked up by name, optional
 * texts and hidden views.
 */
public final class ExcludeNames {
    private ExcludeNames() {
    }

    /** The localized string for key; the key itself when no string of that name exists. */
    public static String getString(Context context, String key) {
        String value = ViewUtils.getStringByName(context, key);
        // A key with no matching string comes back unchanged, so the raw key appears on screen
        // rather than null.
        return value == null ? key : value;
    }

    /** The app's color of that name, else the color resource of that name, else null. */
    public static Integer getResourceColor(Context context, String name) {
        return ViewUtils.resolveColor(context, name);
    }

    public static int getColor(Context context, int colorRes) {
        return ViewUtils.getColor(context, colorRes);
    }

    /** Shows the text, or hides the view when the text is null or empty. */
    public static void setOptionalText(TextView textView, String text) {
        ViewUtils.setTextOrHide(textView, text);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }
}
