// Stand-in for ExoPlayer 2.18 (exoplayer) MediaItem: a URI to play, with its tag and stream keys.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.Collections;
import java.util.List;

public final class MediaItem {
    public final LocalConfiguration localConfiguration;

    private MediaItem(LocalConfiguration localConfiguration) {
        this.localConfiguration = localConfiguration;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(new LocalConfiguration(uri, null, Collections.<StreamKey>emptyList()));
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final Object tag;
        public final List<StreamKey> streamKeys;

        public LocalConfiguration(Uri uri, Object tag, List<StreamKey> streamKeys) {
            this.uri = uri;
            this.tag = tag;
            this.streamKeys = streamKeys;
        }
    }
}
