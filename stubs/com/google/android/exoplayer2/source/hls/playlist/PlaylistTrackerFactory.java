// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultHlsPlaylistTracker.FACTORY: makes playlist trackers.
package com.google.android.exoplayer2.source.hls.playlist;

public final class PlaylistTrackerFactory implements HlsPlaylistTracker.Factory {
}
