/*
 * Class that overrides both equals and hashCode inherited from Object.
 */
package app.model;

public final class EqualityStubD {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
