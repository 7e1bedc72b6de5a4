// Stand-in for an ExoPlayer holder (minified m6.h) of one int constant.
package m6;

public class h_2 {
    public static int a;
}
