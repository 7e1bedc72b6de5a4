// Stand-in for an ExoPlayer 2.18 extractor of subtitle (e.g. WebVTT) streams, as the extractor factories create it.
package text;

import com.google.android.exoplayer2.extractor.Extractor;

public final class TextExtractor implements Extractor {
    public final int flags;

    public TextExtractor(int flags) {
        this.flags = flags;
    }
}
