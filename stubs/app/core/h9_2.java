// Stand-in for Play services measurement's flag holder (minified h9): a supplier of the current flag values.
package app.core;

public final class h9_2 {
    public static final h9_2 d = new h9_2();

    private final Values values = new Values();

    public Values a() {
        return values;
    }

    public static final class Values {
        public long b() {
            return 0L;
        }

        public long j() {
            return 0L;
        }
    }
}
