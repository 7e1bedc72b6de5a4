// Stand-in for ExoPlayer 2.18 (exoplayer) StreamKey: one stream of an adaptive manifest (period, group, track).
package com.google.android.exoplayer2.offline;

/**
 * Keys compare by identity, not by index.
 */
public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
