// Stand-in for ExoPlayer 2.18 (exoplayer) BasePlayer: the common base of players.
package com.google.android.exoplayer2;

public abstract class BasePlayer implements Player {
    public abstract int getCurrentMediaItemIndex();

    public final int getCurrentWindowIndex() {
        return getCurrentMediaItemIndex();
    }
}
