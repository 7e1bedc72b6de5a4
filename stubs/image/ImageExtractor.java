// Stand-in for an ExoPlayer 2.18 extractor of still images, as the extractor factories create it.
package image;

import com.google.android.exoplayer2.extractor.Extractor;

public final class ImageExtractor implements Extractor {
}
