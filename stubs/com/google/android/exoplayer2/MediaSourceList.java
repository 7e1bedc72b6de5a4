// Stand-in for ExoPlayer 2.18 (exoplayer) MediaSourceList: the playlist's media sources, each with its own uid.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceList {
    public static final class MediaSourceHolder {
        /**
         * The source is kept as given; the library wraps it in a masking source.
         */
        public final MediaSource mediaSource;
        public final Object uid = new Object();
        public final boolean useLazyPreparation;

        public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
            this.mediaSource = mediaSource;
            this.useLazyPreparation = useLazyPreparation;
        }
    }
}
