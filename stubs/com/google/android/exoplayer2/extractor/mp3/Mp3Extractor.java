// Stand-in for ExoPlayer 2.18 (exoplayer) Mp3Extractor: the MP3 extractor.
package com.google.android.exoplayer2.extractor.mp3;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Reads no data.
 */
public final class Mp3Extractor implements Extractor {
}
