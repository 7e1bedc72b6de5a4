/*
 * Holds one key, named "long", whose values are typed Long.
 */
package flags;

/**
 * The flag keys the app reads.
 */
public final class Keys {
    public static final TypedKey<Long> longKey = new TypedKey<>("long");

    private Keys() {
    }
}
