// Stand-in for ExoPlayer 2.18 (exoplayer) ExoTimeoutException: an operation on the player did not finish in time.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        // The message is always the release one, whatever the operation, unlike the library.
        super("Player release timed out.");
        this.timeoutOperation = timeoutOperation;
    }
}
