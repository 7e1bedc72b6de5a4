package app.reservation;

/**
 * The pass view factory this app installs at start; it keeps the default views.
 */
public class ReservationFactory extends ComponentFactory {
}
