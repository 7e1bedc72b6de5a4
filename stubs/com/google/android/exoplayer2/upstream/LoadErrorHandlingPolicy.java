// Stand-in for ExoPlayer 2.18 (exoplayer) LoadErrorHandlingPolicy: how often a failed load is retried.
package com.google.android.exoplayer2.upstream;

public interface LoadErrorHandlingPolicy {
    int getMinimumLoadableRetryCount(int dataType);
}
