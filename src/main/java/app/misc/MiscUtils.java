/*
 * Static helpers, never instantiated: size aspect ratio and disposal of a CompositeDisposable.
 */
package app.misc;

import android.util.Size;

import io.reactivex.disposables.CompositeDisposable;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** Width over height; 1 when the size is unknown or has no height. */
    public static float aspectRatio(Size size) {
        if (size == null || size.getHeight() == 0) {
            return 1f;
        }
        // Example: 1920x1080 gives about 1.778; float division keeps the fraction.
        return (float) size.getWidth() / size.getHeight();
    }

    public static void dispose(CompositeDisposable disposables) {
        // After dispose, the composite disposes anything added to it at once.
        disposables.dispose();
    }
}
