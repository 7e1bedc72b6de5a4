/*
 * Continues a payment once a Boolean answer arrives. On true, it shows the fragment's progress
 * indicator and asks the fragment's order form to create orders for the captured context, payment
 * method and extra string. The result goes to OrdersResultConsumer and failures go to
 * PaymentErrorCallback, both built with variant 1. A false answer does nothing.
 */
package app.reservation.payment;

import android.content.Context;

import app.questionnaire.ViewUtils;
import app.state2.ReservationOrderForm;

import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.PaymentMethodType;

public final class PaymentAuthCallback implements io.reactivex.functions.Consumer {
    public final ReservationOrderPaymentFragment fragment;
    public final Context context;
    public final PaymentMethodType paymentMethodType;
    public final String extra;

    public PaymentAuthCallback(ReservationOrderPaymentFragment reservationOrderPaymentFragment, Context context, PaymentMethodType paymentMethodType, String str) {
        this.fragment = reservationOrderPaymentFragment;
        this.context = context;
        this.paymentMethodType = paymentMethodType;
        this.extra = str;
    }

    @Override
    public final void accept(Object obj) {
        ReservationOrderPaymentFragment reservationOrderPaymentFragment = this.fragment;
        Context context = this.context;
        PaymentMethodType paymentMethodType = this.paymentMethodType;
        String str = this.extra;
        Boolean bool = (Boolean) obj;
        ReservationOrderPaymentFragment.Companion companion = ReservationOrderPaymentFragment.Companion;
        // These Kotlin runtime checks throw if the fragment, context or payment method is null.
        // The extra string is not checked, so it may reach createOrders as null.
        Intrinsics.checkNotNullParameter(reservationOrderPaymentFragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$c");
        Intrinsics.checkNotNullParameter(paymentMethodType, "$paymentMethodType");
        if (bool.booleanValue()) {
            reservationOrderPaymentFragment.showProgress();
            ReservationOrderForm reservationOrderForm = reservationOrderPaymentFragment.orderForm;
            if (reservationOrderForm != null) {
                // The quantity is read from the fragment when the answer arrives, not when this
                // callback was built. Nothing is requested while the order form is null.
                ViewUtils.applySchedulers(reservationOrderForm.createOrders(context, reservationOrderPaymentFragment.quantity, paymentMethodType, str)).subscribe(new OrdersResultConsumer(reservationOrderPaymentFragment, 1), new PaymentErrorCallback(reservationOrderPaymentFragment, context, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            }
        }
    }
}
