// Stand-in for ExoPlayer 2.18 (exoplayer) PlaybackException: a playback failure.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException extends Exception implements Bundleable {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Restores an exception from a bundle written by the player (message only). */
    public PlaybackException(Bundle bundle) {
        // The library also restores the error code, timestamp and cause here.
        this(bundle.getString(Integer.toString(2, 36)), null);
    }
}
