// Stand-in for ExoPlayer 2.18 (exoplayer) MediaItem: a URI to play, with its tag and stream keys.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.Collections;
import java.util.List;

/**
 * Only the local configuration is held; the library's item also carries an id, metadata, and live
 * and clipping settings.
 */
public final class MediaItem implements Bundleable {
    // Like the library's, a bundled item carries no local configuration.
    public static final Creator<MediaItem> CREATOR = bundle -> new MediaItem(null);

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

    public static final class LiveConfiguration implements Bundleable {
        /**
         * The bundle is ignored and every field comes back unset, whereas the library reads each
         * value from the bundle.
         */
        public static final Creator<LiveConfiguration> CREATOR = bundle -> new LiveConfiguration();

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveConfiguration() {
            this(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        }

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        public static String keyFor(int field) {
            return Integer.toString(field, 36);
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        private RequestMetadata(Builder builder) {
            this.mediaUri = builder.mediaUri;
            this.searchQuery = builder.searchQuery;
            this.extras = builder.extras;
        }

        public static final class Builder {
            private Uri mediaUri;
            private String searchQuery;
            private Bundle extras;

            public Builder setMediaUri(Uri mediaUri) {
                this.mediaUri = mediaUri;
                return this;
            }

            public Builder setSearchQuery(String searchQuery) {
                this.searchQuery = searchQuery;
                return this;
            }

            public Builder setExtras(Bundle extras) {
                this.extras = extras;
                return this;
            }

            public RequestMetadata build() {
                return new RequestMetadata(this);
            }
        }
    }
}
