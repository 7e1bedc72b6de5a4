/*
 * Retrofit interface for two Stripe endpoints on the app's own API. One creates an ephemeral key
 * from StripeParams, and the other fetches the publishable key.
 */
package app.api;

import com.solbevia.fespli.api.StripeParams;
import com.solbevia.fespli.api.StripePublishableKey;

import kotlinx.serialization.json.JsonObject;

public interface StripeService {
    @retrofit2.http.POST("v1/stripe/ephemeral_keys")
    io.reactivex.Observable<JsonObject> createEphemeralKey(@retrofit2.http.Body StripeParams params);

    @retrofit2.http.POST("v1/stripe/publishable_keys")
    io.reactivex.Observable<StripePublishableKey> fetchPublishableKey();
}
