// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultLoadErrorHandlingPolicy: retries failed loads 3 times (6 for live HLS playlists).
package com.google.android.exoplayer2.upstream;

public final class LoadErrorPolicy implements LoadErrorHandlingPolicy {
    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        return dataType == 7 ? 6 : 3;
    }
}
