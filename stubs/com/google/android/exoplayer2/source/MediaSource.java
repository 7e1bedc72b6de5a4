// Stand-in for ExoPlayer 2.18 (exoplayer) MediaSource: a media item to play and the id of its period.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public abstract class MediaSource {
    public final MediaItem mediaItem;
    public final MediaPeriodInfo.Id mediaPeriodId = new MediaPeriodInfo.Id(new Object());

    protected MediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
