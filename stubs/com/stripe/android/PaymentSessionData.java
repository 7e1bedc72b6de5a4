// Stand-in for Stripe Android's PaymentSessionData (stripe-android): the session's chosen payment method (none until one is chosen).
package com.stripe.android;

import com.stripe.android.model.PaymentMethod;

public final class PaymentSessionData implements android.os.Parcelable {
    public final PaymentSessionConfig config;
    private final PaymentMethod paymentMethod;

    public PaymentSessionData(PaymentSessionConfig config, PaymentMethod paymentMethod) {
        this.config = config;
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public boolean isPaymentReadyToCharge() {
        return paymentMethod != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the library's, so a parcelled copy loses its config and method.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
    }
}
