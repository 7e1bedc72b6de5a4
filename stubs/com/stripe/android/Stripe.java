// Stand-in for Stripe Android's Stripe (stripe-android): confirms payments without a network; every payment ends cancelled (unpaid) unless a test sets another outcome.
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.ConfirmPaymentIntentParams;

public class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 50000;
    public static final int SETUP_REQUEST_CODE = 50001;
    private static final String EXTRA_CLIENT_SECRET = "client_secret";
    private static final String EXTRA_OUTCOME = "outcome";

    private static int nextOutcome = StripeIntentResult.OUTCOME_CANCELED;

    public final String publishableKey;

    public Stripe(android.content.Context context, String publishableKey) {
        // Ignores the context and never checks the key, whereas the library rejects a blank or
        // secret key.
        this.publishableKey = publishableKey;
    }

    /** Test hook: the outcome of the next confirmations (the app never calls this). */
    public static void setOutcomeForTest(int outcome) {
        nextOutcome = outcome;
    }

    /** Hands the fragment the result the authentication screen would return, on the main thread. */
    public final void confirmPayment(final Fragment fragment, ConfirmPaymentIntentParams params) {
        // The outcome is fixed here, at confirmation.
        final Intent data = new Intent().putExtra(EXTRA_CLIENT_SECRET, params.clientSecret).putExtra(EXTRA_OUTCOME, nextOutcome);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
            }
        });
    }

    public final boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<? super PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        // Always succeeds; the library fetches the PaymentIntent from Stripe's API and may call
        // onError.
        callback.onSuccess(new PaymentIntentResult(data.getStringExtra(EXTRA_CLIENT_SECRET),
                data.getIntExtra(EXTRA_OUTCOME, StripeIntentResult.OUTCOME_CANCELED)));
        return true;
    }

    public final boolean onSetupResult(int requestCode, Intent data, ApiResultCallback<? super SetupIntentResult> callback) {
        if (requestCode != SETUP_REQUEST_CODE || data == null) {
            return false;
        }
        callback.onSuccess(new SetupIntentResult(data.getStringExtra(EXTRA_CLIENT_SECRET),
                data.getIntExtra(EXTRA_OUTCOME, StripeIntentResult.OUTCOME_CANCELED)));
        return true;
    }
}
