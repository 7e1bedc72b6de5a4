/*
 * A flatMap step that runs after the primary user is retrieved. The tenants are read from state
 * when apply runs. A second retrieval through the store happens only when the current tenant
 * differs from the primary one.
 */
package app.function;

import android.content.Context;

import app.state.AppState;
import app.state.FespliStore;

import com.solbevia.fespli.model.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Pairs the retrieved primary user with the current tenant's user: the same user when the current
 * tenant is the primary one, otherwise that tenant's user retrieved as well.
 */
public final class FunctionGroup implements Function<User, ObservableSource<Pair<User, User>>> {
    public final AppState state;
    public final FespliStore store;
    public final Context context;
    public final int kind;

    public FunctionGroup(AppState state, FespliStore store, Context context, int kind) {
        this.state = state;
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final ObservableSource<Pair<User, User>> apply(User primaryUser) {
        // If either tenant is missing, both pair slots hold the primary user and no extra request
        // is made.
        if (this.state.tenant == null || this.state.primaryTenant == null || this.state.tenant.id.equals(this.state.primaryTenant.id)) {
            return Observable.just(new Pair<>(primaryUser, primaryUser));
        }
        // The pair keeps the primary user first, and the retrieval's errors pass through
        // unchanged.
        return this.store.retrieveUser(this.state.tenant, this.context).map(user -> new Pair<>(primaryUser, user));
    }
}
