// Stand-in for ExoPlayer 2.18 (exoplayer) WakeLockManager: holds its lock while the player wants it held.
package com.google.android.exoplayer2;

public final class WakeLockManager {
    public boolean held;
    public boolean locked;

    public void updateLock() {
        // No system wake lock is taken.
        locked = held;
    }
}
