/*
 * A checked exception that declares no fields or constructors, so only the default no-argument
 * constructor is available.
 */
package app.state2;

public final class ReservationException extends Exception {
}
