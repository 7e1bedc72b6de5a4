// Stand-in for ExoPlayer 2.18 (exoplayer) DrmSessionManager: the DRM of a media item (these streams carry none).
package com.google.android.exoplayer2.drm;

public final class DrmSession {
    public static final DrmSession DRM_UNSUPPORTED = new DrmSession();
}
