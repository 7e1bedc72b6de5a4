// Stand-in for ExoPlayer 2.18 Mp4Extractor: the MP4 extractor.
package x6;

public final class e_2 implements n6.h_2 {
    public final int a;

    public e_2(int flags) {
        this.a = flags;
    }
}
