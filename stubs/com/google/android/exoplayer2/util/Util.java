// Stand-in for ExoPlayer 2.18 (exoplayer) Util: the platform version and model, time conversion and stream-type guess from a URI.
package com.google.android.exoplayer2.util;

import android.net.Uri;
import android.os.Build;

import java.util.Locale;

public final class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final String deviceModel = Build.MODEL;

    private Util() {
    }

    /** 0 DASH, 1 SmoothStreaming, 2 HLS, 4 other, from the URI path's ending. */
    public static int inferContentType(Uri uri) {
        // RTSP URIs are not told apart here, unlike ExoPlayer, which returns 3 for the rtsp
        // scheme.
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".mpd")) {
            return 0;
        }
        if (lower.endsWith(".m3u8")) {
            return 2;
        }
        if (lower.endsWith(".ism") || lower.endsWith(".isml") || lower.endsWith(".ism/manifest") || lower.endsWith(".isml/manifest")) {
            return 1;
        }
        return 4;
    }

    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}
