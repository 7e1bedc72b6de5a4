/*
 * Hands the given value to OptionalValue's constructor and adds no members.
 */
package values;

import app.analytics.event.OptionalValue;

/**
 * A value already at hand, in the optional form the marker icon loaders take.
 */
public final class ValueHolder<T> extends OptionalValue<T> {
    public ValueHolder(T value) {
        super(value);
    }
}
