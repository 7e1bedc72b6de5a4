// Stand-in for ExoPlayer 2.18 (exoplayer) BandwidthMeter: keeps the listeners told about transfers.
package com.google.android.exoplayer2.upstream;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

import java.util.ArrayList;
import java.util.List;

public final class BandwidthMeter {
    public final List<AnalyticsCollector> eventListeners = new ArrayList<>();

    public void addEventListener(AnalyticsCollector listener) {
        eventListeners.add(listener);
    }

    public void onRemoved(AnalyticsCollector listener) {
        eventListeners.remove(listener);
    }
}
