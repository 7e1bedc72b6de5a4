// Stand-in for Stripe Android's EphemeralKeyUpdateListener (stripe-android): receives a new customer ephemeral key or its failure.
package com.stripe.android;

public interface EphemeralKeyUpdateListener {
    void onKeyUpdate(String stripeResponseJson);

    void onKeyUpdateFailure(int responseCode, String message);
}
