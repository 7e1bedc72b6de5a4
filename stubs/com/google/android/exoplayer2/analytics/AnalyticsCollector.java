// Stand-in for ExoPlayer 2.18 (exoplayer) AnalyticsCollector: the player's analytics listener, released with the player.
package com.google.android.exoplayer2.analytics;

public final class AnalyticsCollector {
    public boolean released;

    public void release() {
        released = true;
    }
}
