/*
 * Row tap callbacks; quantity taps pass the tapped row's Quantity data.
 */
package app.reservation.payment;

public interface PaymentRowListener {
    void onCustomerClicked();

    void onMinusClicked(PaymentRow.Quantity quantity);

    void onPaymentMethodClicked();

    void onPlusClicked(PaymentRow.Quantity quantity);
}
