// Stand-in for Play services measurement's typed flag key.
package metrics;

public final class MetricKey<T> {
    public final String name;
    public final T defaultValue;

    public MetricKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
