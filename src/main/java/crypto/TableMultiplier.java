/*
 * Declares a GCM multiplier's two steps: filling a doubling table and multiplying a long array.
 */
package crypto;

/**
 * GCM multiplier step that precomputes its doubling table from the hash key.
 */
public interface TableMultiplier {
    void buildDoublingTable(long[] table);

    void multiplyScalar(long[] x);
}
