// Stand-in for ExoPlayer 2.18 (exoplayer) DecoderCounters: a decoder's running counts.
package com.google.android.exoplayer2.decoder;

/**
 * Holds no counts.
 */
public final class DecoderCounters {
}
