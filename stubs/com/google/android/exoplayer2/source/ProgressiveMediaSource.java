// Stand-in for ExoPlayer 2.18 (exoplayer) ProgressiveMediaSource: a plain media file to play.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.upstream.DataSourceFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Only stores its arguments; it never loads or extracts media.
 */
public final class ProgressiveMediaSource extends BaseMediaSource {
    public final DataSourceFactory dataSourceFactory;
    public final Object extractorsFactory;
    public final DrmSession drmSession;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;

    public ProgressiveMediaSource(MediaItem mediaItem, DataSourceFactory dataSourceFactory, Object extractorsFactory, DrmSession drmSession,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.drmSession = drmSession;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }
}
