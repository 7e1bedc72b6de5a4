/*
 * Declares an empty class whose constructor ignores its argument and keeps no state.
 */
package app.state;

/**
 * The companion object of the outlined text helpers (TextFormat); it holds nothing.
 */
public final class Companion {
    public Companion(Object marker) {
    }
}
