// Stand-in for ExoPlayer 2.18 Format: one track format, with its creator.
package i6;

public final class j0_2 implements h_2 {
    /**
     * The creator is null here, unlike ExoPlayer's Format.CREATOR.
     */
    public static final h_2.a_2 o2 = null;
}
