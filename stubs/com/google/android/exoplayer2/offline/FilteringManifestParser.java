// Stand-in for ExoPlayer 2.18 (exoplayer) FilteringManifestParser: a manifest parser limited to some stream keys.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringManifestParser<T> implements ParsingLoadable.Parser<T> {
    public final ParsingLoadable.Parser<? extends T> parser;
    public final List<StreamKey> streamKeys;

    public FilteringManifestParser(ParsingLoadable.Parser<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        // Ignores the stream keys, which the library applies by copying the manifest.
        return parser.parse(uri, inputStream);
    }
}
