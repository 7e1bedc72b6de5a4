/*
 * Each implementer decides what clear releases and which int getKind returns.
 */
package app.handler;

/** A part of the store's state machine: which part it is, and a hook to drop what it holds. */
public interface Handler {
    void clear();

    int getKind();
}
