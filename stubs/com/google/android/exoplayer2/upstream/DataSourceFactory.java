// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultDataSource.Factory: makes data sources for a context and user agent (nothing is loaded here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DataSourceFactory {
    public final Context context;
    public final String userAgent;

    public DataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
