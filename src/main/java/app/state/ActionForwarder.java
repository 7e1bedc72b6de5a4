/*
 * Adapts a one-argument callback that receives a Lineup into an event dispatch: each invocation
 * checks the lineup is non-null, wraps it in an Event.LineupLoaded, passes it to the stored
 * dispatch function and returns Unit.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda implements Function1 {
    public final Function1<Event, Unit> dispatch;

    public ActionForwarder(Function1<? super Event, Unit> function1) {
        super(1);
        this.dispatch = (Function1<Event, Unit>) function1;
    }

    @Override
    public Object invoke(Object p1) {
        Lineup lineup = (Lineup) p1;
        Intrinsics.checkNotNullParameter(lineup, "it");
        this.dispatch.invoke(new Event.LineupLoaded(lineup));
        return Unit.INSTANCE;
    }
}
