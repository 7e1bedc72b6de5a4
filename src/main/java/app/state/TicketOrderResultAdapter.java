/*
 * One-argument Kotlin lambda that wraps each TicketOrderResult in Action.TicketOrderA, forwards it
 * to a held Action callback and returns Unit.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TicketOrderResultAdapter extends Lambda implements Function1 {
    public final Function1<Action, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TicketOrderResult ticketOrderResult = (TicketOrderResult) obj;
        // A null result throws here, before any Action is built or the callback runs.
        Intrinsics.checkNotNullParameter(ticketOrderResult, "it");
        this.$callback.invoke(new Action.TicketOrderA(ticketOrderResult));
        return Unit.INSTANCE;
    }

    public TicketOrderResultAdapter(Function1<? super Action, Unit> function1) {
        super(1);
        this.$callback = (Function1<Action, Unit>) function1;
    }
}
