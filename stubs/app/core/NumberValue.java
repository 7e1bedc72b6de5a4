// Stand-in for Play services measurement's script runtime number value.
package app.core;

public final class NumberValue implements Value {
    private final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value;
    }

    @Override
    public String stringValue() {
        return String.valueOf(value);
    }
}
