// Stand-in for ExoPlayer's Log (a decompiled internal).
package app.media;

import android.util.Log;

public final class MediaLog {
    public static void log(String tag, String message) {
        Log.w(tag, message);
    }
}
