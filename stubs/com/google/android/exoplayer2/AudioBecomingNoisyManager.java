// Stand-in for ExoPlayer 2.18 (exoplayer) AudioBecomingNoisyManager: whether the player pauses when headphones are unplugged.
package com.google.android.exoplayer2;

public final class AudioBecomingNoisyManager {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        // This stub only records the flag, while ExoPlayer's manager registers or unregisters its
        // becoming-noisy receiver.
        this.enabled = enabled;
    }
}
