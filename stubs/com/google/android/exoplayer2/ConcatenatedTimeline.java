// Stand-in for ExoPlayer 2.18 (exoplayer) PlaylistTimeline: one window per playlist entry, in playlist or shuffle order.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.List;

public final class ConcatenatedTimeline extends Timeline {
    public final int windowCount;
    public final ShuffleOrder shuffleOrder;

    /**
     * Only the holder count is kept, so no window or period details exist, unlike the library's
     * timeline.
     */
    public ConcatenatedTimeline(List<ExoPlayerImpl.HolderInfo> holders, ShuffleOrder shuffleOrder) {
        this.windowCount = holders.size();
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (isEmpty()) {
            return -1;
        }
        return shuffleModeEnabled ? shuffleOrder.getFirstIndex() : 0;
    }
}
