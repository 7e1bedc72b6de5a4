// Stand-in for ExoPlayer 2.18 (exoplayer) HlsMediaSource: an HLS stream to play, with its factory's defaults.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.PlaylistTrackerFactory;
import com.google.android.exoplayer2.upstream.DataSourceFactory;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorPolicy;

/**
 * Only holds its settings; it never loads playlists or segments.
 */
public final class HlsMediaSource extends BaseMediaSource {
    public final HlsDataSourceFactory dataSourceFactory;
    public final ExtractorFactory extractorFactory;
    public final DrmSession drmSession;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final DefaultHlsPlaylistTracker playlistTracker;
    public final long elapsedRealTimeOffsetMs;
    public final boolean allowChunklessPreparation;
    public final int metadataType;
    public final boolean useSessionKeys;

    /**
     * The loader factory and the last argument are dropped.
     */
    public HlsMediaSource(MediaItem mediaItem, HlsDataSourceFactory dataSourceFactory, ExtractorFactory extractorFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSession drmSession,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, DefaultHlsPlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs,
            boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, Object unused) {
        super(mediaItem);
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmSession = drmSession;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistTracker = playlistTracker;
        this.elapsedRealTimeOffsetMs = elapsedRealTimeOffsetMs;
        this.allowChunklessPreparation = allowChunklessPreparation;
        this.metadataType = metadataType;
        this.useSessionKeys = useSessionKeys;
    }

    public static final class Factory {
        public final HlsDataSourceFactory hlsDataSourceFactory;
        public final ExtractorFactory extractorFactory = new ExtractorFactory();
        public final HlsExtractorFactory playlistParserFactory = new HlsExtractorFactory.Default();
        public final HlsPlaylistTracker.Factory playlistTrackerFactory = new PlaylistTrackerFactory();
        public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = new CompositeSequenceableLoaderFactory();
        public final Object drmSessionManagerProvider = new DrmSessionManager();
        public final LoadErrorHandlingPolicy loadErrorHandlingPolicy = new LoadErrorPolicy();
        public final long elapsedRealTimeOffsetMs = -9223372036854775807L;
        public final boolean allowChunklessPreparation = true;
        public final int metadataType = 1;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.hlsDataSourceFactory = new HlsDataSourceFactory(dataSourceFactory);
        }
    }
}
