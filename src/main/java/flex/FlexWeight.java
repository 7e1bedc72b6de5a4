/*
 * Immutable: the weight is fixed at construction and read through value.
 */
package flex;

/**
 * A child's share of the space left after the unweighted children are measured.
 */
public final class FlexWeight {
    public final float value;

    public FlexWeight(float value) {
        this.value = value;
    }
}
