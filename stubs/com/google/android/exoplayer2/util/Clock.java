// Stand-in for ExoPlayer 2.18 (exoplayer) Clock: the system clock.
package com.google.android.exoplayer2.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();

    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public void onThreadBlocked() {
    }
}
