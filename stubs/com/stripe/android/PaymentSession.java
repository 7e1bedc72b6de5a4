// Stand-in for Stripe Android's PaymentSession (stripe-android): the customer's payment-method choice; without Stripe's UI the choice screen closes with a test card chosen (paying with it ends as Stripe's stand-in says: cancelled unless a test sets another outcome).
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;

public class PaymentSession {
    public static final int PAYMENT_METHOD_REQUEST = 6000;

    private final Fragment fragment;
    private final PaymentSessionConfig config;
    private PaymentSessionListener listener;
    private PaymentSessionData data;

    public PaymentSession(Fragment fragment, PaymentSessionConfig config) {
        this.fragment = fragment;
        this.config = config;
        this.data = new PaymentSessionData(config, null);
    }

    public final void init(PaymentSessionListener listener) {
        this.listener = listener;
        // Reports at once that nothing is loading and no method is chosen; the library first
        // fetches the customer through its ephemeral key.
        listener.onCommunicatingStateChanged(false);
        listener.onPaymentSessionDataChanged(data);
    }

    /** The choice screen closes with Stripe's test card chosen, as a user picks a card there. */
    public final void presentPaymentMethodSelection(String initiallySelectedPaymentMethodId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                data = new PaymentSessionData(config, new PaymentMethod("pm_card_visa", new PaymentMethod.Card(CardBrand.Visa, "4242")));
                fragment.onActivityResult(PAYMENT_METHOD_REQUEST, Activity.RESULT_OK, new Intent());
            }
        });
    }

    public final boolean handlePaymentData(int requestCode, int resultCode, Intent data) {
        if (requestCode != PAYMENT_METHOD_REQUEST) {
            return false;
        }
        // The resultCode and the intent are ignored, so the stored method is reported; the library
        // reads the choice from the result.
        if (listener != null) {
            listener.onPaymentSessionDataChanged(this.data);
        }
        return true;
    }

    public interface PaymentSessionListener {
        void onCommunicatingStateChanged(boolean isCommunicating);

        void onError(int errorCode, String errorMessage);

        void onPaymentSessionDataChanged(PaymentSessionData data);
    }
}
