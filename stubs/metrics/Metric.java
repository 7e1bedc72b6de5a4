// Stand-in for Play services measurement's flag supplier (a value read on demand).
package metrics;

public interface Metric {
    Object getValue();
}
