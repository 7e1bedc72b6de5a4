// Stand-in for ExoPlayer 2.18 StarRating: a number of stars out of a maximum.
package i6;

public final class l1_2 extends e1_2 {
    public final int a;
    public final float b;

    /**
     * Neither constructor checks ranges here, unlike ExoPlayer's StarRating.
     */
    public l1_2(int maxStars) {
        this.a = maxStars;
        this.b = -1.0f;
    }

    public l1_2(int maxStars, float starRating) {
        this.a = maxStars;
        this.b = starRating;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
