// Stand-in for ExoPlayer 2.18 (exoplayer) ErrorMessageProvider: turns a playback error into an error code and message.
package com.google.android.exoplayer2.util;

import android.util.Pair;

public interface ErrorHandler<T extends Throwable> {
    Pair<Integer, String> getErrorMessage(T throwable);
}
