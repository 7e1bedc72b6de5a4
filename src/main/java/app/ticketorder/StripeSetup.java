/*
 * stripeFor requests the publishable key from the server and turns each key it receives into a new
 * Stripe client bound to the application.
 */
package app.ticketorder;

import app.api.ApiServices;
import app.state2.CustomerState;

import com.solbevia.fespli.FespliApplication;
import com.stripe.android.Stripe;

import io.reactivex.Observable;

/**
 * Prepares payment for a customer: the server's publishable key gives the Stripe client that the
 * payment screens keep and build their payment session on.
 */
public final class StripeSetup {
    private StripeSetup() {
    }

    public static Observable<Stripe> stripeFor(FespliApplication application, ApiServices api, CustomerState customer) {
        // Each emitted key becomes its own Stripe instance; an error from the key request passes
        // through map to the subscriber unchanged.
        return api.stripeApi.fetchPublishableKey().map(key -> new Stripe(application, key.publishableKey));
    }
}
