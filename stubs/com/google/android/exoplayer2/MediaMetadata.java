// Stand-in for ExoPlayer 2.18 (exoplayer) MediaMetadata: a media item's metadata (no fields are read).
package com.google.android.exoplayer2;

/**
 * Empty, where the library's class holds fields such as title and artist.
 */
public final class MediaMetadata {
}
