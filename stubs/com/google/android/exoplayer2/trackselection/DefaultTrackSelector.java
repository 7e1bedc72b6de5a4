// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultTrackSelector: its parameters (no fields are read).
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
    public static final class Parameters extends TrackSelectionParameters {
        public static final Parameters DEFAULT_WITHOUT_CONTEXT = new Parameters();
        /**
         * Ignores the bundle, returning default parameters.
         */
        public static final Creator<Parameters> CREATOR = bundle -> new Parameters();
    }
}
