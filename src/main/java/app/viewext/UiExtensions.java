/*
 * Static wrappers that let Java photo-screen code call ViewUtils helpers with the same arguments.
 * They return ViewUtils' results unchanged. setText is the exception: it sets the text on the
 * TextView itself.
 */
package app.viewext;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Image;

import io.reactivex.Observable;

/** View and context helpers of the photo screens; each hands over to ViewUtils. */
public final class UiExtensions {
    private UiExtensions() {
    }

    public static Image image(Context context, String name) {
        return ViewUtils.getImage(context, name);
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static float getScreenWidth(Context context) {
        return ViewUtils.getScreenWidth(context);
    }

    /**
     * Callers must subscribe to the returned observable rather than the argument.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return ViewUtils.applySchedulers(observable);
    }

    public static String getLocalizedString(Context context, String key) {
        return ViewUtils.getLocalizedString(context, key);
    }

    /** The tenant color of that name, or null when neither the tenant nor the resources have it. */
    public static Integer getColorAttr(Context context, String name) {
        // The boxed Integer return type is what lets the null case through.
        return ViewUtils.resolveColor(context, name);
    }
}
