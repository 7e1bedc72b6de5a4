// Stand-in for ExoPlayer 2.18 (exoplayer) PlayerControlView: its visibility-listener type.
package com.google.android.exoplayer2.ui;

public final class PlayerControlView {
    /**
     * Does nothing here.
     */
    public void updateProgress() {
    }

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
