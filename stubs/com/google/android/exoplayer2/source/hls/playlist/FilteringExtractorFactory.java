// Stand-in for ExoPlayer 2.18 (exoplayer) FilteringHlsPlaylistParserFactory: playlist parsers limited to some stream keys.
package com.google.android.exoplayer2.source.hls.playlist;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class FilteringExtractorFactory implements HlsExtractorFactory {
    public final HlsExtractorFactory factory;
    public final List<StreamKey> keys;

    public FilteringExtractorFactory(HlsExtractorFactory factory, List<StreamKey> keys) {
        this.factory = factory;
        this.keys = keys;
    }

    @Override
    public List<StreamKey> streamKeys() {
        return keys;
    }
}
