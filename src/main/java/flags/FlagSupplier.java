/*
 * Its one method returns an untyped Object, whatever the flag's type.
 */
package flags;

/**
 * Supplies the current value of a feature flag.
 */
public interface FlagSupplier {
    Object getValue();
}
