// Stand-in for ExoPlayer 2.18 (exoplayer) TrackSelectionOverride: the tracks of one group a selection is forced to.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

import com.google.common.primitives.Ints;

import java.util.List;

public final class TrackSelectionOverride implements Bundleable {
    public static final Creator<TrackSelectionOverride> CREATOR = bundle -> new TrackSelectionOverride(
            TrackGroup.CREATOR.fromBundle(bundle.getBundle(Integer.toString(0, 36))),
            Ints.asList(bundle.getIntArray(Integer.toString(1, 36))));

    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        // Indices aren't range-checked; ExoPlayer throws IndexOutOfBoundsException for one outside
        // the group.
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
