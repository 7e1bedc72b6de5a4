// Stand-in for ExoPlayer 2.18 FlacExtractor: the FLAC extractor.
package q6;

public final class b_2 implements n6.h_2 {
    public final int a;

    public b_2(int flags) {
        this.a = flags;
    }
}
