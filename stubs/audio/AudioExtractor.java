// Stand-in for an ExoPlayer 2.18 extractor of audio (e.g. ADTS/MP3) streams, as the extractor factories create it.
package audio;

import com.google.android.exoplayer2.extractor.Extractor;

public final class AudioExtractor implements Extractor {
    public final int flags;

    public AudioExtractor(int flags) {
        this.flags = flags;
    }
}
