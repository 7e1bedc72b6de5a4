// Stand-in for ExoPlayer 2.18 (exoplayer) Extractor: reads media samples out of a container format.
package com.google.android.exoplayer2.extractor;

/**
 * Declares no methods.
 */
public interface Extractor {
}
