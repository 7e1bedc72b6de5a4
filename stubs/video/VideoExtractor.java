// Stand-in for an ExoPlayer 2.18 extractor of video container (e.g. MP4) streams, as the extractor factories create it.
package video;

import com.google.android.exoplayer2.extractor.Extractor;

public final class VideoExtractor implements Extractor {
    public final int flags;

    public VideoExtractor(int flags) {
        this.flags = flags;
    }
}
