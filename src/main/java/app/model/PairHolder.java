/*
 * Copies a ValueTriple's three values into typed final fields, casting each; a mismatched type
 * throws ClassCastException.
 */
package app.model;

public final class PairHolder {
    public final PrimaryKey first;
    public final Integer second;
    public final TagValue third;

    public PairHolder(androidx.fragment.app.ValueTriple source) {
        this.first = (PrimaryKey) source.first;
        this.second = (Integer) source.second;
        this.third = (TagValue) source.third;
    }
}
