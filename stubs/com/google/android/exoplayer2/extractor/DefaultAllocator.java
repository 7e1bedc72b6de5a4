// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultExtractorsFactory: the container extractors progressive media would be read with.
package com.google.android.exoplayer2.extractor;

public final class DefaultAllocator {
}
