// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultDrmSessionManagerProvider: gives each media item its DRM (none).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public final class DrmSessionManager {
    public DrmSession get(MediaItem mediaItem) {
        // Ignores the item's DRM configuration.
        return DrmSession.DRM_UNSUPPORTED;
    }
}
