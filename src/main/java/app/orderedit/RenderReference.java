/*
 * Store callback bound to one CoinOrderPaymentFragment2. On an event equal to Event.Exported it
 * reloads through loadIntent and then rebuilds rows through refresh. Every other event, and the
 * second, state argument, is ignored. It always returns Unit.
 */
package app.orderedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.state.Event;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    public RenderReference(Object receiver) {
        super(2, receiver, CoinOrderPaymentFragment2.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Event event = (Event) p0;
        CoinOrderPaymentFragment2 coinOrderPaymentFragment2 = (CoinOrderPaymentFragment2) this.receiver;
        if (Intrinsics.areEqual(event, Event.Exported.INSTANCE)) {
            coinOrderPaymentFragment2.loadIntent();
            coinOrderPaymentFragment2.refresh();
        }
        return Unit.INSTANCE;
    }
}
