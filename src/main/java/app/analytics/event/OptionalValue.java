/*
 * A minimal optional holder in which a null value means empty and any other value means present.
 * EMPTY is one shared empty instance. Equality compares held values, so all empty holders are
 * equal.
 */
package app.analytics.event;

import java.util.Objects;

public class OptionalValue<T> {
    public static final OptionalValue<?> EMPTY = new OptionalValue<>();
    public final T value;

    // Creates an empty holder.
    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(T value) {
        // Null is rejected here with a NullPointerException; use the no-argument constructor or
        // EMPTY for an empty holder.
        Objects.requireNonNull(value);
        this.value = value;
    }

    public T get() {
        T t = this.value;
        // Calling get on an empty holder throws NullPointerException with this message, so check
        // isPresent first.
        Objects.requireNonNull(t, "value is not present.");
        return t;
    }

    public boolean isPresent() {
        return this.value != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalValue)) {
            return false;
        }
        OptionalValue<?> that = (OptionalValue) other;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        T t = this.value;
        return t == null ? "Optional.empty" : String.format("Optional[%s]", t);
    }
}
