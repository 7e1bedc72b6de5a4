// Stand-in for ExoPlayer 2.18 Tracks: the track groups of the current media, and a group creator.
package i6;

public final class p1_2 implements h_2 {
    public static final p1_2 d = new p1_2(lb.e0_2.y);
    public final lb.p_2 a;

    public p1_2(lb.p_2 groups) {
        this.a = groups;
    }

    public static final class a_2 {
        /**
         * The creator is null here, unlike ExoPlayer's.
         */
        public static final h_2.a_2 M1 = null;
    }
}
