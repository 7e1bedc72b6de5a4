/*
 * One-argument Kotlin lambda that wraps each UserFetchState in Event.UserListLoaded, hands it to a
 * held Event callback and returns Unit.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserFetchStateAdapter extends Lambda implements Function1 {
    public final Function1<Event, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        UserFetchState userFetchState = (UserFetchState) obj;
        Intrinsics.checkNotNullParameter(userFetchState, "it");
        this.$callback.invoke(new Event.UserListLoaded(userFetchState));
        return Unit.INSTANCE;
    }

    public UserFetchStateAdapter(Function1<? super Event, Unit> function1) {
        // Arity 1 for the Kotlin Lambda base; the cast narrows the wildcard callback type so it
        // can be stored.
        super(1);
        this.$callback = (Function1<Event, Unit>) function1;
    }
}
