// Stand-in for ExoPlayer 2.18 (exoplayer) ShuffleOrder: the play order of a playlist of some length (unshuffled).
package com.google.android.exoplayer2.source;

public final class ShuffleOrder {
    public final int length;

    public ShuffleOrder(int length) {
        this.length = length;
    }

    public ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount) {
        return new ShuffleOrder(length + insertionCount);
    }

    public ShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive) {
        return new ShuffleOrder(length - (indexToExclusive - indexFrom));
    }

    public int getFirstIndex() {
        // Never shuffles: 0 for a non-empty list, -1 when empty.
        return length > 0 ? 0 : -1;
    }
}
