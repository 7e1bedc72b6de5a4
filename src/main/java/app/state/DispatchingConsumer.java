/*
 * Dispatches Action.RetrieveUser each time the Rx stream it subscribes to emits, ignoring the
 * emitted value.
 */
package app.state;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** Once the activation's users are in the state, asks for the server's copy of the user. */
public final class DispatchingConsumer implements Consumer<Object> {
    public final Function1 dispatch;
    public final int kind;

    public DispatchingConsumer(Function1 dispatch, int kind) {
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public final void accept(Object users) {
        this.dispatch.invoke(Action.RetrieveUser.INSTANCE);
    }
}
