/*
 * DialogInterface click listener that applies a payment-type choice to one of four payment
 * screens, picked by kind. For kinds 0 to 3, clicked index 0 means card and 1 means konbini; other
 * indexes do nothing. Each of those cases stores the screen's payment method type, may open card
 * selection, then redraws that screen. Any other kind passes the click to
 * PaymentAuthWebChromeClient.a, with target as a JsResult.
 */
package app.orderedit;

import android.content.DialogInterface;
import android.webkit.JsResult;

import app.reservation.payment.ReservationOrderPaymentFragment;

import com.solbevia.fespli.model.PaymentMethodType;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.PaymentAuthWebChromeClient;

import cart.ShopCartFragment;
import app.reservation.payment.ReservationOrderDetailFragment;

public final class PaymentTypeDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 each name a payment screen.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the chosen case casts to, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public PaymentTypeDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        PaymentMethod paymentMethod = null;
        PaymentMethodType konbini = PaymentMethodType.KONBINI;
        PaymentMethodType card = PaymentMethodType.CARD;
        Object obj = this.target;
        switch (kind) {
            case 0:
                CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = (CoinOrderPaymentFragment2) obj;
                CoinOrderPaymentFragment2.Companion companion = CoinOrderPaymentFragment2.Companion;
                // Example: i = 1 stores KONBINI and redraws without opening any selection; i = 2
                // returns before the redraw.
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    coinOrderPaymentFragment2.plural = konbini;
                } else if (coinOrderPaymentFragment2.plural != card) {
                    coinOrderPaymentFragment2.plural = card;
                    // paymentMethod stays null when ident is null, so a missing session also leads
                    // to selection.
                    PaymentSessionData paymentSessionData2 = coinOrderPaymentFragment2.ident;
                    if (paymentSessionData2 != null) {
                        paymentMethod = paymentSessionData2.getPaymentMethod();
                    }
                    if (paymentMethod == null) {
                        coinOrderPaymentFragment2.presentPaymentSelection();
                    }
                } else {
                    coinOrderPaymentFragment2.presentPaymentSelection();
                }
                // The redraw runs for both index 0 and index 1, after the type has been stored.
                coinOrderPaymentFragment2.refresh();
                return;
            // Same rules for the shop cart, using paymentMethodType and paymentSessionData, and
            // redrawing with renderCart.
            case 1:
                ShopCartFragment orderPaymentFragment = (ShopCartFragment) obj;
                ShopCartFragment.ShopCartCompanion companion2 = ShopCartFragment.Companion;
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    orderPaymentFragment.paymentMethodType = konbini;
                } else if (orderPaymentFragment.paymentMethodType != card) {
                    orderPaymentFragment.paymentMethodType = card;
                    PaymentSessionData paymentSessionData3 = orderPaymentFragment.paymentSessionData;
                    if (paymentSessionData3 != null) {
                        paymentMethod = paymentSessionData3.getPaymentMethod();
                    }
                    if (paymentMethod == null) {
                        orderPaymentFragment.presentPaymentSelection();
                    }
                } else {
                    orderPaymentFragment.presentPaymentSelection();
                }
                orderPaymentFragment.renderCart();
                return;
            // Reservation detail screen: same rules, but selection opens through
            // presentPaymentMethods and the redraw is renderActionArea.
            case 2:
                ReservationOrderDetailFragment reservationOrderDetailFragment = (ReservationOrderDetailFragment) obj;
                ReservationOrderDetailFragment.Companion companion3 = ReservationOrderDetailFragment.Companion;
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    reservationOrderDetailFragment.paymentMethodType = konbini;
                } else if (reservationOrderDetailFragment.paymentMethodType != card) {
                    reservationOrderDetailFragment.paymentMethodType = card;
                    PaymentSessionData paymentSessionData4 = reservationOrderDetailFragment.paymentSessionData;
                    if (paymentSessionData4 != null) {
                        paymentMethod = paymentSessionData4.getPaymentMethod();
                    }
                    if (paymentMethod == null) {
                        reservationOrderDetailFragment.presentPaymentMethods();
                    }
                } else {
                    reservationOrderDetailFragment.presentPaymentMethods();
                }
                reservationOrderDetailFragment.renderActionArea();
                return;
            // Reservation payment screen: same rules, redrawing with renderSummary.
            case 3:
                ReservationOrderPaymentFragment reservationOrderPaymentFragment = (ReservationOrderPaymentFragment) obj;
                ReservationOrderPaymentFragment.Companion companion4 = ReservationOrderPaymentFragment.Companion;
                if (i != 0) {
                    if (i != 1) {
                        return;
                    }
                    reservationOrderPaymentFragment.paymentMethodType = konbini;
                } else if (reservationOrderPaymentFragment.paymentMethodType != card) {
                    reservationOrderPaymentFragment.paymentMethodType = card;
                    PaymentSessionData paymentSessionData5 = reservationOrderPaymentFragment.paymentSessionData;
                    if (paymentSessionData5 != null) {
                        paymentMethod = paymentSessionData5.getPaymentMethod();
                    }
                    if (paymentMethod == null) {
                        reservationOrderPaymentFragment.presentPaymentSelection();
                    }
                } else {
                    reservationOrderPaymentFragment.presentPaymentSelection();
                }
                reservationOrderPaymentFragment.renderSummary();
                return;
            default:
                // Any kind outside 0 to 3, negative ones included, passes the dialog and index
                // through unchanged.
                PaymentAuthWebChromeClient.a((JsResult) obj, dialogInterface, i);
                return;
        }
    }
}
