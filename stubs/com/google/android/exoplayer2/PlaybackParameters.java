// Stand-in for ExoPlayer 2.18 (exoplayer) PlaybackParameters: the playback speed and pitch.
package com.google.android.exoplayer2;

public final class PlaybackParameters implements Bundleable {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    /**
     * No check that speed and pitch are positive, unlike the library's constructor.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
