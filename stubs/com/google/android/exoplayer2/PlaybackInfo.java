// Stand-in for ExoPlayer 2.18 (exoplayer) PlaybackInfo: the player's state at one moment (timeline, period, state, positions).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaPeriodInfo;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaPeriodInfo period;
    public final MediaPeriodInfo loadingPeriod;
    public final int playbackState;
    public final long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public boolean playWhenReady;
    public boolean isLoading;

    public PlaybackInfo(Timeline timeline, MediaPeriodInfo period, MediaPeriodInfo loadingPeriod, int playbackState, long positionUs) {
        this.timeline = timeline;
        this.period = period;
        this.loadingPeriod = loadingPeriod;
        this.playbackState = playbackState;
        this.positionUs = positionUs;
        this.bufferedPositionUs = positionUs;
    }

    /**
     * Buffered positions, playWhenReady and isLoading are not carried over, unlike the library's
     * copies, which keep every other field.
     */
    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, period, loadingPeriod, playbackState, positionUs);
    }

    public PlaybackInfo copyWithLoadingMediaPeriodId(MediaPeriodInfo loadingPeriod) {
        return new PlaybackInfo(timeline, period, loadingPeriod, playbackState, positionUs);
    }
}
