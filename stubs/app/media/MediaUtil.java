// Stand-in for ExoPlayer's Util (a decompiled internal): the device's API level.
package app.media;

import android.os.Build;

public final class MediaUtil {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
