/*
 * Immutable holder of one int scope number, set once in the constructor.
 */
package app.scope;

/**
 * The scope number a provider map was registered under.
 */
public final class ProviderScope {
    public final int scope;

    public ProviderScope(int scope) {
        this.scope = scope;
    }
}
