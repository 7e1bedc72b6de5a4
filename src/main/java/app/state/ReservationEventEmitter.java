package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Wraps a ReservationResult of the reservation part's reducer in the app's Event.ReservationLoaded and emits it. */
public final class ReservationEventEmitter implements Function1<Object, Unit> {
    public final Function1 emit;

    public ReservationEventEmitter(Function1 emit) {
        this.emit = emit;
    }

    @Override
    public final Unit invoke(Object event) {
        this.emit.invoke(new Event.ReservationLoaded((ReservationResult) event));
        return Unit.INSTANCE;
    }
}
