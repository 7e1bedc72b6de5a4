// Stand-in for ExoPlayer 2.18 (exoplayer) HlsDataSourceFactory: the data sources HLS media is read through.
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.upstream.DataSourceFactory;

public final class HlsDataSourceFactory {
    public final DataSourceFactory dataSourceFactory;

    public HlsDataSourceFactory(DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
