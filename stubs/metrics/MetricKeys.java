// Stand-in for Play services measurement's flag key table.
package metrics;

public final class MetricKeys {
    public static final MetricKey<Long> LONG_KEY = new MetricKey<>("measurement.long", 0L);
}
