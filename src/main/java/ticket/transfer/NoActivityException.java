/*
 * Checked exception raised when no installed activity can handle an intent.
 */
package ticket.transfer;

public final class NoActivityException extends Exception {
}
