// Stand-in for ExoPlayer 2.18 (exoplayer) CueGroup: the subtitle cues shown at one time.
package com.google.android.exoplayer2.text;

import java.util.Collections;
import java.util.List;

public final class CueGroup {
    public static final CueGroup EMPTY_TIME_ZERO = new CueGroup(Collections.emptyList(), 0L);

    public final List<Object> cues;
    public final long presentationTimeUs;

    public CueGroup(List<Object> cues, long presentationTimeUs) {
        // Keeps the given list; ExoPlayer copies it.
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
