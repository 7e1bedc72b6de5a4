// Stand-in for ExoPlayer 2.18 (exoplayer) PlaybackParameters: the playback speed and pitch (no fields are read).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
