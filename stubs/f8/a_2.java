// Stand-in for ExoPlayer 2.18 Assertions: argument checks.
package f8;

public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
