// Stand-in for ExoPlayer 2.18 (exoplayer) TrackGroup: tracks that present the same content, rebuilt from a Bundle (id only; no formats are kept).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Bundleable;

public final class TrackGroup implements Bundleable {
    public static final Creator<TrackGroup> CREATOR = bundle -> new TrackGroup(bundle.getString(Integer.toString(1, 36), ""));

    public final String id;
    public final int length;

    public TrackGroup(String id) {
        this.id = id;
        // Always empty; the library requires at least one format.
        this.length = 0;
    }
}
