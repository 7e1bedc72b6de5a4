// Stand-in for ExoPlayer 2.18 (exoplayer) BaseMediaSource: the common base of media sources.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public abstract class BaseMediaSource extends MediaSource {
    protected BaseMediaSource(MediaItem mediaItem) {
        super(mediaItem);
    }
}
