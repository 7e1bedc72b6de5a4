// Stand-in for ExoPlayer 2.18 (exoplayer) AnalyticsListener: receives the player's analytics events (every callback defaults to nothing).
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
}
