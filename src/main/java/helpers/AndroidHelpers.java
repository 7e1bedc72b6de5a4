/*
 * Thin static wrappers over Android and RxJava calls used by the pass screens: drawable lookup
 * through ContextCompat, localized strings through ViewUtils, and a threading setup for request
 * streams.
 */
package helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.questionnaire.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Small Android helpers of the pass screens.
 */
public final class AndroidHelpers {
    private AndroidHelpers() {
    }

    public static Drawable getDrawableCompat(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** The string of the current tenant's localization by key, or null. */
    public static String getLocalizedString(Context context, String key) {
        return ViewUtils.getLocalizedString(context, key);
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> Observable<T> observeOnMain(Observable<T> observable) {
        // subscribeOn moves the subscription and upstream work onto the io pool, wherever it is
        // placed. observeOn then hands each emission, error and completion to the main thread for
        // the code downstream of it.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
