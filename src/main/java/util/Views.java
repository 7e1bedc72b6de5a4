/*
 * Passes each call straight to ViewUtils and adds no logic, state or caching, so every rule on
 * lookup, hiding and threading lives there. The private constructor leaves only static use.
 */
package util;

import android.content.Context;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import io.reactivex.Observable;

/** Text, color and scheduling helpers of the merch order screens. */
public final class Views {
    private Views() {
    }

    public static String localizedString(Context context, String key) {
        return ViewUtils.getLocalizedString(context, key);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void bindText(TextView textView, String text) {
        ViewUtils.setTextOrHide(textView, text);
    }

    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return ViewUtils.applySchedulers(observable);
    }

    /**
     * The result is a boxed Integer: check it before unboxing into an int, because a null throws
     * NullPointerException there.
     */
    public static Integer colorAttribute(Context context, String name) {
        return ViewUtils.resolveColor(context, name);
    }
}
