// Stand-in for ExoPlayer 2.18 (exoplayer) TrackSelector: chooses tracks; released with the player.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelector {
    public boolean released;

    public void release() {
        released = true;
    }
}
