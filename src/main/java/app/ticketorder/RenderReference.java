package app.ticketorder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to the fragment's render function, which does nothing with the event or state
public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Always returns Unit and ignores both arguments.
     */
    @Override
    public Object invoke(Object event, Object appState) {
        return Unit.INSTANCE;
    }

    /**
     * Binds the fragment as receiver of its two-argument render function.
     */
    public RenderReference(Object receiver) {
        super(2, receiver, TicketOrderConfirmFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
