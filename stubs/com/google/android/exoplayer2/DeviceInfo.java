// Stand-in for ExoPlayer 2.18 (exoplayer) DeviceInfo: the playback device (no fields are read).
package com.google.android.exoplayer2;

/**
 * Holds no fields, unlike the library's playback type and volume range.
 */
public final class DeviceInfo {
}
