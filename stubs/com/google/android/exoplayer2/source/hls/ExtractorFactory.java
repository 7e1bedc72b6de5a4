// Stand-in for ExoPlayer 2.18 (exoplayer) HlsExtractorFactory: the extractors HLS segments are read with.
package com.google.android.exoplayer2.source.hls;

public final class ExtractorFactory {
}
