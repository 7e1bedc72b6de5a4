/*
 * Static Java helpers for form screens: visibility through ViewUtils, label text, soft-input
 * resizing, string lookup by name and RxJava scheduler setup. None keeps state; each works only on
 * the view, context or stream it is given.
 */
package extensions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.questionnaire.ViewUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View, context and Rx helpers of the form screens.
 */
public final class Extensions {
    private Extensions() {
    }

    public static void hide(View view) {
        ViewUtils.hide(view);
    }

    public static void show(View view) {
        ViewUtils.show(view);
    }

    /** Sets a form field's label text. */
    public static void setLabel(TextView label, String text) {
        label.setText(text);
    }

    /** Resizes the activity's window for the soft keyboard, so the lower fields stay visible. */
    public static void setUp(Context context) {
        // Any other context, such as the application context, is left alone.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** The localized string for key; the key itself when no string of that name exists. */
    public static String localize(Context context, String key) {
        String value = ViewUtils.getStringByName(context, key);
        // For example, key "title" with no string of that name returns "title" unchanged, so a
        // missing string shows its key rather than null.
        return value == null ? key : value;
    }

    /** Runs the work on the I/O scheduler and completes on the main thread. */
    public static Completable withBackgroundSchedulers(Completable completable) {
        // observeOn after subscribeOn moves only the downstream callbacks to the main thread; the
        // work itself stays on the I/O scheduler.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the request on the I/O scheduler and delivers its items on the main thread. */
    public static <T> Observable<T> withSchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
