/*
 * Bridges a producer of DrareLioResult values to a consumer that only accepts Event, as a
 * one-argument Kotlin lambda object.
 */
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps each DrareLioResult in Event.TicketOrderSelected and passes it to the held
 * callback.
 */
public final class DrareLioResultAdapter extends Lambda implements Function1 {
    public final Function1<Event, Unit> $callback;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        DrareLioResult drareLioResult = (DrareLioResult) obj;
        // A null argument throws here, before the callback is reached, so the callback never
        // receives an event built around null.
        Intrinsics.checkNotNullParameter(drareLioResult, "it");
        this.$callback.invoke(new Event.TicketOrderSelected(drareLioResult));
        return Unit.INSTANCE;
    }

    public DrareLioResultAdapter(Function1<? super Event, Unit> function1) {
        // Arity 1 tells the Kotlin Lambda base this is a one-argument function; the cast narrows
        // the wildcard type so the callback can be stored.
        super(1);
        this.$callback = (Function1<Event, Unit>) function1;
    }
}
