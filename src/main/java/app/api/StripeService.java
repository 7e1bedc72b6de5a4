package app.api;

import com.solbevia.fespli.api.StripeParams;
import com.solbevia.fespli.api.StripePublishableKey;

import kotlinx.serialization.json.JsonObject;

/**
 * Stripe endpoints. The ephemeral key comes back as raw JSON because Stripe's listener takes it as
 * a string.
 */
public interface StripeService {
    @ip.o_2("v1/stripe/ephemeral_keys")
    xi.g<JsonObject> createEphemeralKey(@ip.a_2 StripeParams params);

    /**
     * POST with no body.
     */
    @ip.o_2("v1/stripe/publishable_keys")
    xi.g<StripePublishableKey> fetchPublishableKey();
}
