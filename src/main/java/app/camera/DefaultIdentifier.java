/*
 * Wraps one value as a filter identifier whose equality and hash code both come from that value.
 */
package app.camera;

/**
 * An identifier made of one value; identifiers are equal when their values are.
 */
public final class DefaultIdentifier extends FilterIdentifier {
    public final Object value;

    public DefaultIdentifier(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // value must not be null, since equals and hashCode call it directly.
        return other instanceof DefaultIdentifier && value.equals(((DefaultIdentifier) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
