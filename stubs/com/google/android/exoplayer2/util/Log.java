// Stand-in for ExoPlayer 2.18 (exoplayer) Log: logging through android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warning(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }
}
