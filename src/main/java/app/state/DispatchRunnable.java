/*
 * Finishes an activation by emitting an ActivatedCompletely event for the activated tenant. If the
 * Activate action also carried a DeepLink, it then dispatches an OpenUrl action for it, so emit
 * always runs before dispatch.
 */
package app.state;

import app.state2.DeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Function1 emit;
    public final Action action;
    public final Function1 dispatch;

    @Override
    public final void run() {
        Function1 emit = this.emit;
        Action action = this.action;
        Function1 dispatch = this.dispatch;
        Intrinsics.checkNotNullParameter(emit, "$emit");
        Intrinsics.checkNotNullParameter(action, "$action");
        Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
        Action.Activate activate;
        // The stored action must be an Action.Activate; any other Action subtype makes this cast
        // throw ClassCastException before anything is emitted.
        emit.invoke(new Event.ActivatedCompletely((activate = (Action.Activate) action).tenant));
        DeepLink url = activate.url;
        if (url != null) {
            dispatch.invoke(new Action.OpenUrl(url));
        }
    }

    public DispatchRunnable(Function1 emit,
                            Action action,
                            Function1 dispatch) {
        this.emit = emit;
        this.action = action;
        this.dispatch = dispatch;
    }
}
