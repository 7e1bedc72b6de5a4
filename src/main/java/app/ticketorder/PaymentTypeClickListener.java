/*
 * Dialog click handler that sets the fragment's payment method type from the chosen index and then
 * refreshes the fragment's items.
 */
package app.ticketorder;

import android.content.DialogInterface;

import com.solbevia.fespli.model.PaymentMethodType;

/**
 * Choice in the payment type dialog of the ticket order payment screen: 0 is card (the card
 * selection opens when no card is chosen yet, or when card was already the type), 1 is konbini.
 */
public final class PaymentTypeClickListener implements DialogInterface.OnClickListener {
    public final TicketOrderPaymentFragment fragment;

    public PaymentTypeClickListener(TicketOrderPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            fragment.methodType = PaymentMethodType.KONBINI;
        } else if (which != 0) {
            // Any index other than 0 or 1 returns early, so refreshItems is not called.
            return;
        } else if (fragment.methodType != PaymentMethodType.CARD) {
            fragment.methodType = PaymentMethodType.CARD;
            if (fragment.sessionData == null || fragment.sessionData.getPaymentMethod() == null) {
                fragment.showPaymentMethodSelection();
            }
        } else {
            // Choosing card while card is already the type always opens the selection.
            fragment.showPaymentMethodSelection();
        }
        fragment.refreshItems();
    }
}
