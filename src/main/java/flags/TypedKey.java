/*
 * T is erased at runtime; only the name string is kept.
 */
package flags;

/**
 * The name of a flag whose values are of type T.
 */
public final class TypedKey<T> {
    public final String name;

    public TypedKey(String name) {
        this.name = name;
    }
}
