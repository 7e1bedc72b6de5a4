// Stand-in for ExoPlayer 2.18 MediaCodecInfo: a decoder and its name.
package z6;

public final class n_2 {
    public final String a;

    public n_2(String name) {
        this.a = name;
    }
}
