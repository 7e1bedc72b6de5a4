/*
 * Reads and writes a camera configuration keyed by Key; getMeta gives the Source each key was set
 * with.
 */
package app.camera;

import java.util.Set;

/**
 * A camera configuration: values by key, each with the priority it was set with.
 */
public interface Options {

    <ValueT> ValueT get(Key<ValueT> key);

    Set<Key<?>> keySet();

    Source getMeta(Key<?> key);

    <ValueT> ValueT put(Key<ValueT> key, ValueT value);

    boolean contains(Key<?> key);

    /** The value of the key, or the default when the configuration has none. */
    default <ValueT> ValueT retrieveOption(Key<ValueT> key, ValueT defaultValue) {
        // contains is asked first, so a key stored with a null value still returns null rather
        // than the default.
        return contains(key) ? get(key) : defaultValue;
    }

    /** An option's name; keys are equal when their names are. */
    final class Key<T> {
        public final String id;

        public Key(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash come from id alone, so a new Key with the same text finds an
            // existing value; id must not be null.
            return other instanceof Key && id.equals(((Key<?>) other).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    /** How firmly an option was set, from strongest to weakest. */
    enum Source {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL
    }
}
