// Stand-in for ExoPlayer 2.18 (exoplayer) TimestampAdjuster: the first sample timestamp.
package com.google.android.exoplayer2.util;

public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
