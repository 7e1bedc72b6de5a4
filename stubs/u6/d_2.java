// Stand-in for ExoPlayer's Mp3Extractor (minified u6.d): its required ID3 frame predicate.
package u6;

public class d_2 implements n6.h_2 {
    public static f7.g.a_2 u;
    public final int flags;
    public final long position;

    public d_2(int flags, long position) {
        this.flags = flags;
        this.position = position;
    }
}
