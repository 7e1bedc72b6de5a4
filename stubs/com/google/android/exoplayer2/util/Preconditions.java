// Stand-in for ExoPlayer 2.18 (exoplayer) Assertions: argument checks.
package com.google.android.exoplayer2.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
