// Stand-in for Play services measurement's flag values holder (a supplier of the current flag set).
package app.core;

public final class FlagValues {
    public static final Supplier supplier = new Supplier();

    public static final class Supplier {
        private final Values values = new Values();

        public Values get() {
            return values;
        }
    }

    public static final class Values {
        public long maxValue() {
            return 0L;
        }
    }
}
