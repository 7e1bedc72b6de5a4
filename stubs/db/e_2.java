// Stand-in for a minified library Kotlin companion object (db.e).
package db;

public final class e_2 {
    public e_2(Object marker) {
    }
}
