// Stand-in for Play services measurement's flag holder (minified ua): a supplier of the current flag values.
package app.core;

public final class ua_2 {
    public static final ua_2 d = new ua_2();

    public final Supplier c = new Supplier();

    public static final class Supplier {
        private final Values values = new Values();

        public Values a() {
            return values;
        }
    }

    public static final class Values {
        public long a() {
            return 0L;
        }
    }
}
