// Stand-in for a minified library object (b3.i) that the app keeps as static keys.
package b3;

public final class i_2 {
    public i_2(Object marker) {
    }
}
