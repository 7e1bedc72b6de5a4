// Stand-in for ExoPlayer 2.18 (exoplayer) track-selection internals, not served, under the name the app's code uses: a TrackGroup (the formats of one track group).
package app.source;

import com.google.android.exoplayer2.Format;

public final class MediaGroup {
    public final int length;
    public final Format[] formats;

    public MediaGroup(Format... formats) {
        // This stub accepts an empty array, while ExoPlayer's TrackGroup rejects a group with no
        // formats.
        this.formats = formats;
        this.length = formats.length;
    }
}
