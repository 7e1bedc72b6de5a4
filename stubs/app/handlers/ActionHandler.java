// Stand-in for ExoPlayer's AnalyticsListener (a decompiled internal, named app.handlers.ActionHandler by the app).
package app.handlers;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.analytics.AnalyticsListener.Events;

import media.PlaybackDetails;

public interface ActionHandler {
    default void onEvents(Tracks tracks, Events events) {
    }

    default void onMetadataChanged(EventTime eventTime, MediaMetadata metadata) {
    }

    default void onDetailsChanged(EventTime eventTime, PlaybackDetails details) {
    }

    default void onError(EventTime eventTime, Exception error) {
    }
}
