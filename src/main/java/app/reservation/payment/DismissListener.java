/*
 * Callback that a parent fragment implements to learn that a child dialog was dismissed.
 */
package app.reservation.payment;

public interface DismissListener {
    void onDismissed();
}
