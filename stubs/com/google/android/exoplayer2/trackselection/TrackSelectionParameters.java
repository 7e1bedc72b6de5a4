// Stand-in for ExoPlayer 2.18 (exoplayer) TrackSelectionParameters: the track selection constraints (no fields are read).
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters DEFAULT_WITHOUT_CONTEXT = new TrackSelectionParameters();

    public static TrackSelectionParameters fromBundle(Bundle bundle) {
        // Ignores the bundle and returns defaults, unlike ExoPlayer.
        return new TrackSelectionParameters();
    }
}
