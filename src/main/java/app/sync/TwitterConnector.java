/*
 * Holds the static store, subscription and disposable that the event handler uses. client() builds
 * an ApiServices from the store state's tenant and context. It yields null whenever the store,
 * state, context or tenant is null.
 */
package app.sync;

import android.content.Context;

import com.solbevia.fespli.model.Tenant;

import app.api.ApiServices;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.state.AppState;

import app.host.MainStore;

public final class TwitterConnector {
    public static MainStore store;
    public static Subscription subscription;
    public static io.reactivex.disposables.Disposable disposable;
    public static final TwitterConnector INSTANCE = new TwitterConnector();

    /**
     * Gets the context first and returns null early without it. It then asks the tenant to create
     * the service, so each call goes through tenant.createService again.
     */
    public final ApiServices client() {
        Store currentStore = store;
        ApiServices client = null;
        Context context;
        AppState state;
        if (currentStore != null && (state = (AppState) currentStore.state) != null) {
            context = state.context;
        } else {
            context = null;
        }
        if (context == null) {
            return null;
        }
        if (currentStore != null) {
            AppState currentState = (AppState) currentStore.state;
            if (currentState != null) {
                Tenant tenant = currentState.tenant;
                if (tenant != null) {
                    client = tenant.createService(context);
                }
            }
        }
        return client;
    }
}
