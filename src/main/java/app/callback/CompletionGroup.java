/*
 * An RxJava Action: each run hands the single UserUpdated event object to emit, so repeated
 * completions send the same instance.
 */
package app.callback;

import android.content.Context;

import app.state.Event;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function1;

/** When the users of the activation are settled, tells the screens that the user changed. */
public final class CompletionGroup implements Action {
    public final Context context;
    public final Function1 emit;
    public final int kind;

    public CompletionGroup(Context context, Function1 emit, int kind) {
        this.context = context;
        this.emit = emit;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.emit.invoke(Event.UserUpdated.INSTANCE);
    }
}
