// Stand-in for ExoPlayer 2.18 (exoplayer) FlagSet: the set of event flags raised in one iteration of a ListenerSet.
package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

public final class FlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public boolean contains(int flag) {
        // Always false: nothing adds flags.
        return flags.get(flag);
    }
}
