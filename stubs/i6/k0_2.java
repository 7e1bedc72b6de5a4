// Stand-in for ExoPlayer 2.18 HeartRating: a rating that is set or not, and liked or not.
package i6;

public final class k0_2 extends e1_2 {
    public final boolean a;
    public final boolean b;

    public k0_2() {
        this.a = false;
        this.b = false;
    }

    public k0_2(boolean isHeart) {
        this.a = true;
        this.b = isHeart;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
