/*
 * Adapts a callback that takes Action into one that takes ReservationEvent. Each invocation wraps
 * the event in Action.Reservation2, passes it to the handler and returns Unit.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ReservationEventHandler extends Lambda implements Function1 {

    public final Function1<Action, Unit> handler;

    public ReservationEventHandler(Function1<? super Action, Unit> handler) {
        super(1);
        this.handler = (Function1<Action, Unit>) handler;
    }


    @Override
    public Object invoke(Object obj) {
        // Input that is not a ReservationEvent fails this cast, and a null fails the check on the
        // next line.
        ReservationEvent event = (ReservationEvent) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        this.handler.invoke(new Action.Reservation2(event));
        return Unit.INSTANCE;
    }
}
