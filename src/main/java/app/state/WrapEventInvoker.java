/*
 * Adapter that wraps each MapEvent in Event.MapLoaded and hands it to the captured dispatch
 * function, then returns Unit. A null argument is rejected before anything is dispatched, and the
 * constructor cast only narrows the declared type of the same function.
 */
package app.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WrapEventInvoker extends Lambda implements Function1 {
    public final Function1<Event, Unit> $dispatch;

    public WrapEventInvoker(Function1<? super Event, Unit> function1) {
        super(1);
        this.$dispatch = (Function1<Event, Unit>) function1;
    }

    @Override
    public final Object invoke(Object value) {
        MapEvent mapEvent = (MapEvent) value;
        Intrinsics.checkNotNullParameter(mapEvent, "it");
        this.$dispatch.invoke(new Event.MapLoaded(mapEvent));
        return Unit.INSTANCE;
    }
}
