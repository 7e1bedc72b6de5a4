/*
 * Thin wrappers over android.util.Log. capture writes the throwable at error level under a fixed
 * tag, stack trace included.
 */
package app.callbacks;

import android.util.Log;

/**
 * Log output for the camera and settings code.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /** Records an unexpected exception. */
    public static void capture(Throwable throwable) {
        Log.e("Logger", "captured", throwable);
    }
}
