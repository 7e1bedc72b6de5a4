// Stand-in for a minified library object (dl.n) that the app keeps as static tags.
package dl;

public final class n_2 {
    public n_2(Object marker) {
    }
}
