/*
 * equals and hashCode never return; each throws NullPointerException when called.
 */
package app.model;

public final class ThrowingStub {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
