// Stand-in for a minified library constants holder (v6.g).
package v6;

public final class g {
    public static int y;
}
