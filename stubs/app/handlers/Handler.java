// Stand-in for ExoPlayer 2.18's AnalyticsListener: receives the player's format and load events.
package app.handlers;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

import decoder.Options;
import source.Params;
import source.Query;

public interface Handler {
    void onFormatChanged(EventTime eventTime, Format format);

    void onFormatEvaluated(EventTime eventTime, Format format, Options options);

    void onDecoderFormatChanged(EventTime eventTime, int trackType, Format format);

    void onLoadEvent(EventTime eventTime, Query query, Params params);
}
