// Stand-in for ExoPlayer 2.18 (exoplayer) Tracks: the tracks of the current item (no fields are read).
package com.google.android.exoplayer2;

public final class Tracks {
}
