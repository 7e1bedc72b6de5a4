// Stand-in for ExoPlayer 2.18 TrackGroup: a group of formats of one track, with its creator.
package k7;

public final class e0_2 implements i6.h_2 {
    /**
     * The creator is null here, unlike ExoPlayer's TrackGroup.CREATOR.
     */
    public static final i6.h_2.a_2<e0_2> M1 = null;
    public final String a;
    public final i6.j0_2[] b;

    public e0_2(String id, i6.j0_2[] formats) {
        this.a = id;
        this.b = formats;
    }
}
