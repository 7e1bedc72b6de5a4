package app.api;

import app.state2.CustomerState;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.StripeParams;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

/**
 * Gives Stripe ephemeral keys fetched from the API. The composite keeps each subscription it adds.
 */
public final class StripeEphemeralKeyProvider implements EphemeralKeyProvider  {
    public final ApiServices apiServices;
    public final CustomerState customerState;
    public final zi.a_2 disposables;

    public StripeEphemeralKeyProvider(ApiServices apiServices, CustomerState customerState) {
        this.apiServices = apiServices;
        this.customerState = customerState;
        this.disposables =
                new zi.a_2(0);
    }

    /**
     * Results are delivered on the main thread.
     */
    @Override
    public void createEphemeralKey(String apiVersion,
            EphemeralKeyUpdateListener keyUpdateListener) {
        // Skip while an earlier request is still held by the disposables
        zi.a_2 disposables = this.disposables;
        int size = 0;
        // d is checked again inside the lock, because the container can be disposed between the
        // first check and taking the lock.
        if (!disposables.d) {
            synchronized (disposables) {
                if (!disposables.d) {
                    mj.e_2 resources = (mj.e_2) disposables.q;
                    if (resources != null) {
                        size = resources.b;
                    }
                }
            }
        }
        // A non-empty container means an earlier request is still held, so the listener is not
        // called for this request.
        if (size != 0) {
            return;
        }
        // Any error is reported as code -1 with an empty message.
        this.disposables.b(
                ViewUtils.observeOnMain(apiServices.stripeApi.createEphemeralKey(
                new StripeParams(apiVersion, customerState.getCountOrNull()))).p(
                        json -> keyUpdateListener.onKeyUpdate(json.toString()),
                        error -> keyUpdateListener.onKeyUpdateFailure(-1, ""),
                        dj.a_2.c, dj.a_2.d));
    }
}
