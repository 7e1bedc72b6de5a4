/*
 * Wraps a TicketOrderDetailFragment as a two-argument function so onViewCreated can pass it to the
 * store as a subscriber. Each store update casts the event and state and checks that neither is
 * null. It then checks the fragment reference for null and returns Unit.
 */
package app.ticketorder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import kotlin.Unit;

import app.state.AppState;
import app.state.Event;

// Function reference to the fragment's render(event, state) callback for store updates.
public final class TicketOrderDetailRenderReference extends FunctionReference implements Function2 {
    /**
     * Records arity 2, the receiver fragment, the owner class, the name "render" and its JVM
     * signature for the reference.
     */
    public TicketOrderDetailRenderReference(Object receiver) {
        super(2, receiver, TicketOrderDetailFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    /**
     * Casting throws if the store passes any other event or state type; a null argument fails the
     * non-null check.
     */
    @Override
    public Object invoke(Object event, Object appState) {
        Event event2 = (Event) event;
        AppState appState2 = (AppState) appState;
        Intrinsics.checkNotNullParameter(event2, "p0");
        Intrinsics.checkNotNullParameter(appState2, "p1");
        TicketOrderDetailFragment ticketOrderDetailFragment = (TicketOrderDetailFragment) this.receiver;
        TicketOrderDetailFragment.Companion companion = TicketOrderDetailFragment.Companion;
        // Throws a NullPointerException if the reference was built with a null receiver; otherwise
        // the call ends with Unit.INSTANCE.
        Objects.requireNonNull(ticketOrderDetailFragment);
        return Unit.INSTANCE;
    }
}
