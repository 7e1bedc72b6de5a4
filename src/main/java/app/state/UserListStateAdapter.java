/*
 * One-argument Kotlin lambda that takes a UserListAction, wraps it in Action.UserList, forwards it
 * to a held Action callback and returns Unit.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserListStateAdapter extends Lambda implements Function1 {
    public final Function1<Action, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        UserListAction userListFetchState = (UserListAction) obj;
        // A null argument throws here before the Action is created or the callback invoked.
        Intrinsics.checkNotNullParameter(userListFetchState, "it");
        this.$callback.invoke(new Action.UserList(userListFetchState));
        return Unit.INSTANCE;
    }

    public UserListStateAdapter(Function1<? super Action, Unit> function1) {
        super(1);
        this.$callback = (Function1<Action, Unit>) function1;
    }
}
