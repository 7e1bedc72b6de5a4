// Stand-in for Play services measurement's script runtime undefined value.
package app.core;

public final class UndefinedValue implements Value {
    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "undefined";
    }
}
