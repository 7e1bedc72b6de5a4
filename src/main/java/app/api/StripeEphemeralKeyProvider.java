/*
 * Supplies Stripe's SDK with ephemeral keys. It posts the API version and the customer count value
 * to the backend, then passes the returned JSON, as a string, to the listener on the main thread.
 * A single CompositeDisposable holds the in-flight request and serves as a busy flag.
 */
package app.api;

import app.state2.CustomerState;
import app.questionnaire.ViewUtils;
import com.solbevia.fespli.api.StripeParams;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

/**
 * Gives Stripe ephemeral keys fetched from the API. The composite is cleared when a request ends.
 */
public final class StripeEphemeralKeyProvider implements EphemeralKeyProvider  {
    public final ApiServices apiServices;
    public final CustomerState customerState;
    public final io.reactivex.disposables.CompositeDisposable disposables;

    public StripeEphemeralKeyProvider(ApiServices apiServices, CustomerState customerState) {
        this.apiServices = apiServices;
        this.customerState = customerState;
        this.disposables =
                new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void createEphemeralKey(String apiVersion,
            EphemeralKeyUpdateListener keyUpdateListener) {
        // Skip while an earlier request is still held by the disposables
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        int size = 0;
        if (!disposables.isDisposed()) {
            synchronized (disposables) {
                if (!disposables.isDisposed()) {
                    size = disposables.size();
                }
            }
        }
        // A non-empty composite means a request is still in flight. This call then returns without
        // ever invoking the listener.
        if (size != 0) {
            return;
        }
        // Both the error and completion paths clear the composite, so the next call can start a
        // new request.
        this.disposables.add(

                ViewUtils.observeOnMain(apiServices.stripeApi.createEphemeralKey(
                new StripeParams(apiVersion, customerState.getCountOrNull()))).subscribe(
                        json -> keyUpdateListener.onKeyUpdate(json.toString()),
                        error -> {
                            // Clearing before reporting lets a retry from the listener go through.
                            // The failure is reported with code -1 and an empty message.
                            disposables.clear();
                            keyUpdateListener.onKeyUpdateFailure(-1, "");
                        },
                        disposables::clear, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }
}
