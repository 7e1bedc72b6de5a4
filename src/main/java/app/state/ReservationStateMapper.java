/*
 * Maps the primary user to an observable of a user pair for the current tenant. When the primary
 * and current tenants share an id, it emits the primary user paired with itself at once. Otherwise
 * it makes sure a user exists in the current tenant through the store, using the captured context
 * and token, and maps that result with an adapter built from the primary user.
 */
package app.state;

import android.content.Context;

import com.solbevia.fespli.model.User;

import app.dispatch.CallbackAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ReservationStateMapper implements io.reactivex.functions.Function {
    /**
     * Captured so apply can compare tenant ids and pass the current user and tenant on.
     */
    public final AppState state;
    public final FespliStore repository;
    public final Context context;
    public final String token;

    public ReservationStateMapper(AppState state, FespliStore repository, Context context, String token) {
        this.state = state;
        this.repository = repository;
        this.context = context;
        this.token = token;
    }

    @Override
    public final Object apply(Object obj) {
        AppState appState = this.state;
        FespliStore stateRepository = this.repository;
        Context context = this.context;
        String str = this.token;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(appState, "$state");
        Intrinsics.checkNotNullParameter(stateRepository, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(str, "$token");
        Intrinsics.checkNotNullParameter(user, "primaryUser");
        // Tenants are matched by id only; when they are equal, no user creation call is made.
        if (Intrinsics.areEqual(appState.primaryTenant.id, appState.tenant.id)) {
            return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableJust<>(new Pair<>(user, user)));
        }
        // The state, context, current user, current tenant and token are all passed in, and each
        // result is mapped through a CallbackAdapter built from the primary user.
        return stateRepository.createUserIfNeeded(
                appState,
                context,
                appState.user,
                appState.tenant,
                str
        )
                .map(new CallbackAdapter(
                        user,
                        25
                ));
    }
}
