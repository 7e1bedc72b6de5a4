// Stand-in for ExoPlayer 2.18 (exoplayer) HlsPlaylistParserFactory: makes the parsers of HLS playlists.
package com.google.android.exoplayer2.source.hls.playlist;

import java.util.Collections;
import java.util.List;

public interface HlsExtractorFactory {
    /** The stream keys playlists are limited to (all streams when empty). */
    List<com.google.android.exoplayer2.offline.StreamKey> streamKeys();

    final class Default implements HlsExtractorFactory {
        @Override
        public List<com.google.android.exoplayer2.offline.StreamKey> streamKeys() {
            return Collections.emptyList();
        }
    }
}
