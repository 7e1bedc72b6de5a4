// Stand-in for ExoPlayer 2.18's AnalyticsListener (Key stands for its EventTime): receives the player's format and load events.
package app.handlers;

import decoder.Options;
import media.Track;
import source.Params;
import source.Query;

public interface Handler {
    void onFormatChanged(Key key, Track track);

    void onFormatEvaluated(Key key, Track track, Options options);

    void onDecoderFormatChanged(Key key, int trackType, Track track);

    void onLoadEvent(Key key, Query query, Params params);

    final class Key {
    }
}
