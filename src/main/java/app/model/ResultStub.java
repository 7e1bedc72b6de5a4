/*
 * Final class whose only members override equals and hashCode.
 */
package app.model;

public final class ResultStub {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
