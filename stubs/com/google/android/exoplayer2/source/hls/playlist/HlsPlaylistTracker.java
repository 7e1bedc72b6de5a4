// Stand-in for ExoPlayer 2.18 (exoplayer) HlsPlaylistTracker: its factory type.
package com.google.android.exoplayer2.source.hls.playlist;

public interface HlsPlaylistTracker {
    /**
     * Declares no createTracker.
     */
    interface Factory {
    }
}
