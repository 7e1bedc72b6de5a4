// Stand-in for ExoPlayer 2.18 (exoplayer) DefaultCompositeSequenceableLoaderFactory: combines a source's loaders.
package com.google.android.exoplayer2.source;

public final class CompositeSequenceableLoaderFactory {
}
