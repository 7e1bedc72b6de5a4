// Stand-in for ExoPlayer 2.18 (exoplayer) ExoPlaybackException: a playback failure and its type (0 source, 1 renderer, 2 unexpected).
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.type = type;
    }

    /**
     * The error code is dropped here, while the library keeps it on the exception.
     */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_UNEXPECTED, cause);
    }
}
