// Stand-in for ExoPlayer 2.18 (exoplayer) AudioFocusManager: holds audio focus for the player until released.
package com.google.android.exoplayer2;

public final class SeekController {
    public Object handler;
    /**
     * Focus counts as held from the start with no request made, unlike the library, which requests
     * it from the audio manager.
     */
    public boolean hasFocus = true;

    public SeekController(Object handler) {
        this.handler = handler;
    }

    public void release() {
        hasFocus = false;
    }
}
