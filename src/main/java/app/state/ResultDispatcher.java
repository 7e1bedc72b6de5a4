/*
 * Dispatches Action.UpdatedUser for every emitted response, ignoring the response itself and kind.
 */
package app.state;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** Reports that the server accepted the user's update. */
public final class ResultDispatcher implements Consumer<Object> {
    public final Function1 dispatch;
    public final int kind;

    public ResultDispatcher(Function1 dispatch, int kind) {
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public final void accept(Object response) {
        // A new action object is built for each emission rather than reused.
        this.dispatch.invoke(new Action.UpdatedUser());
    }
}
