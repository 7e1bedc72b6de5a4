// Stand-in for ExoPlayer 2.18 (exoplayer) PlaybackException: a playback failure.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
