/*
 * Callbacks for cancelling, confirming, and stepping a quantity row up or down.
 */
package app.ticketorder;

public interface OrderPaymentListener {
    void onCancel();

    void onConfirm();

    void onQuantityDecrease(OrderRow.Quantity quantity);

    void onQuantityIncrease(OrderRow.Quantity quantity);
}
