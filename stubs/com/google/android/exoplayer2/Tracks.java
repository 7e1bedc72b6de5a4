// Stand-in for ExoPlayer 2.18 (exoplayer) Tracks: the tracks of the current item (no fields are read).
package com.google.android.exoplayer2;

public final class Tracks {
    public static final class Group implements Bundleable {
        /**
         * The support and selection arrays are always empty here; the library's creator reads both
         * from the bundle.
         */
        public static final Creator<Group> CREATOR = bundle -> new Group(
                com.google.android.exoplayer2.source.TrackGroup.CREATOR.fromBundle(bundle.getBundle(keyFor(0))),
                bundle.getBoolean(keyFor(4), false), new int[0], new boolean[0]);

        public final com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public Group(com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }

        /** The bundle key of a field: its number in base 36. */
        public static String keyFor(int field) {
            return Integer.toString(field, 36);
        }
    }
}
