/*
 * Looks a string resource up by its name rather than its id, so keys that arrive as data can be
 * shown; an unknown key is shown as itself.
 */
package localization;

import android.content.Context;

import app.questionnaire.ViewUtils;

public final class Localization {
    /**
     * The localized string of that name, or the name itself when there is none.
     */
    public static String localizedString(Context context, String key) {
        String value = ViewUtils.getStringByName(context, key);
        return value == null ? key : value;
    }
}
