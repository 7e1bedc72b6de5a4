// Stand-in for a minified Kotlin stdlib-style helper (e3.d): its companion.
package e3;

public final class d_2 {
    public d_2(Object marker) {
    }
}
