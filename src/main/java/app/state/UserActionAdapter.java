/*
 * One-argument Kotlin lambda that takes a UserList, wraps it in Event.UserListUpdated and passes
 * it to a held Event callback.
 */
package app.state;

import app.state2.UserList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UserActionAdapter extends Lambda implements Function1 {
    public final Function1<Event, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        UserList userList = (UserList) obj;
        // Null input throws here, so no event is ever built around a null list.
        Intrinsics.checkNotNullParameter(userList, "it");
        this.$callback.invoke(new Event.UserListUpdated(userList));
        return Unit.INSTANCE;
    }

    public UserActionAdapter(Function1<? super Event, Unit> function1) {
        super(1);
        this.$callback = (Function1<Event, Unit>) function1;
    }
}
