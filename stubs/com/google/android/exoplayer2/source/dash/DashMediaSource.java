// Stand-in for ExoPlayer 2.18 (exoplayer) DashMediaSource: a DASH stream to play, with its factory's defaults.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.upstream.DataSourceFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorPolicy;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

/**
 * Only holds its settings; it never loads or plays a stream.
 */
public final class DashMediaSource extends BaseMediaSource {
    public final DataSourceFactory manifestDataSourceFactory;
    public final ParsingLoadable.Parser<?> manifestParser;
    public final Object chunkSourceFactory;
    public final DrmSession drmSession;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final long fallbackTargetLiveOffsetMs;

    /**
     * The manifest, the loader factory and the last argument are dropped, and no manifest is
     * loaded.
     */
    public DashMediaSource(MediaItem mediaItem, Object manifest, DataSourceFactory manifestDataSourceFactory, ParsingLoadable.Parser<?> manifestParser,
            Object chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSession drmSession,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, long fallbackTargetLiveOffsetMs, Object unused) {
        super(mediaItem);
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.manifestParser = manifestParser;
        this.chunkSourceFactory = chunkSourceFactory;
        this.drmSession = drmSession;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.fallbackTargetLiveOffsetMs = fallbackTargetLiveOffsetMs;
    }

    public static final class Factory {
        public final DataSourceFactory manifestDataSourceFactory;
        /** The chunk source factory; chunks are read through the same data sources. */
        public final Object chunkSourceFactory;
        public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = new CompositeSequenceableLoaderFactory();
        public final Object drmSessionManagerProvider = new DrmSessionManager();
        public final LoadErrorHandlingPolicy loadErrorHandlingPolicy = new LoadErrorPolicy();
        public final long fallbackTargetLiveOffsetMs = 30000L;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.manifestDataSourceFactory = dataSourceFactory;
            // Stores the data source factory itself; the library wraps it in a
            // DefaultDashChunkSource.Factory.
            this.chunkSourceFactory = dataSourceFactory;
        }
    }
}
