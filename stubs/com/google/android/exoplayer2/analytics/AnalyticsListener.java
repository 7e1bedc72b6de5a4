// Stand-in for ExoPlayer 2.18 (exoplayer) AnalyticsListener: receives the player's analytics events (every callback defaults to nothing).
package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

public interface AnalyticsListener {
    default void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {
    }

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
    }

    default void onVideoSizeChanged(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }

    default void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
    }

    default void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters) {
    }

    default void onMetadata(EventTime eventTime, com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    default void onPlaybackParametersChanged(EventTime eventTime, com.google.android.exoplayer2.PlaybackParameters playbackParameters) {
    }

    /**
     * Holds none of the library's timing and position fields.
     */
    final class EventTime {
    }

    final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(FlagSet flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            // Keeps the array as given; the library copies only the flagged events' entries and
            // throws on a missing one.
            this.eventTimes = eventTimes;
        }
    }
}
