// Stand-in for ExoPlayer 2.18 (exoplayer) AnalyticsCollector: the player's analytics listener, released with the player, and the event times it reports.
package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

public final class AnalyticsCollector {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public boolean released;

    public void release() {
        // Only sets a flag; no release event is sent.
        released = true;
    }
}
