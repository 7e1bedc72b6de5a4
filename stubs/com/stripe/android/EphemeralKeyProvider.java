// Stand-in for Stripe Android's EphemeralKeyProvider (stripe-android): the app's source of customer ephemeral keys.
package com.stripe.android;

public interface EphemeralKeyProvider {
    void createEphemeralKey(String apiVersion, EphemeralKeyUpdateListener keyUpdateListener);
}
