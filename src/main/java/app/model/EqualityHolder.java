/*
 * Final class that declares its own equals and hashCode overrides.
 */
package app.model;

public final class EqualityHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
