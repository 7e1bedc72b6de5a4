// Stand-in for Play services measurement's script runtime helpers (operator lookup, argument checks, int conversions).
package app.map;

import app.core.OperatorType;

import java.util.List;

public final class ValueHelper {
    public final Object value;

    public ValueHelper(Object value) {
        this.value = value;
    }

    public static OperatorType lookupOperator(String name) {
        return OperatorType.valueOf(name);
    }

    public static void checkArgumentCount(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }

    public static int toInt32(double value) {
        return (int) toUint32(value);
    }

    public static long toUint32(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || value == 0.0) {
            return 0L;
        }
        return ((long) value) & 0xFFFFFFFFL;
    }
}
