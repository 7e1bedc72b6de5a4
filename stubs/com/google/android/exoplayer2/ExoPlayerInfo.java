// Stand-in for ExoPlayer 2.18 (exoplayer) ExoPlayerLibraryInfo: the registered library modules.
package com.google.android.exoplayer2;

import java.util.HashSet;

public final class ExoPlayerInfo {
    /**
     * The set is public and unguarded here; the library adds modules through a synchronized
     * register method.
     */
    public static final HashSet<String> loggers = new HashSet<>();
    public static String instanceId = "goog.exo.core";

    static {
        loggers.add("goog.exo.core");
    }
}
