// Stand-in for ExoPlayer's AnalyticsListener (a decompiled internal, named app.handlers.ActionHandler by the app).
package app.handlers;

import android.util.SparseArray;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;

import media.PlaybackDetails;
import playback.SparseArrayHolder;

public interface ActionHandler {
    default void onEvents(Tracks tracks, Listener events) {
    }

    default void onMetadataChanged(EventTime eventTime, MediaMetadata metadata) {
    }

    default void onDetailsChanged(EventTime eventTime, PlaybackDetails details) {
    }

    default void onError(EventTime eventTime, Exception error) {
    }

    final class EventTime {
    }

    final class Listener {
        public final SparseArrayHolder flags;
        public final SparseArray<EventTime> eventTimes;

        public Listener(SparseArrayHolder flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = eventTimes;
        }
    }
}
