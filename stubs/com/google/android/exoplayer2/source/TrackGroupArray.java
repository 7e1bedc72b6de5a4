// Stand-in for ExoPlayer 2.18 (exoplayer) TrackGroupArray: the track groups of a media period.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Bundleable;

public final class TrackGroupArray implements Bundleable {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.length = trackGroups.length;
    }

    public TrackGroup get(int index) {
        return trackGroups[index];
    }
}
