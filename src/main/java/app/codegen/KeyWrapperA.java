/*
 * A final class that overrides both equals and hashCode with its own bodies.
 */
package app.codegen;

public final class KeyWrapperA {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
