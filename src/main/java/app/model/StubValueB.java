/*
 * A final class with no fields that overrides equals and hashCode.
 */
package app.model;

public final class StubValueB {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
    	throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
    	throw null;
    }
}
