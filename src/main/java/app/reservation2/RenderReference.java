/*
 * Wraps ReservationDatesFragment's reaction to store events as a two-argument function that the
 * store calls with each event and the current app state. It casts both arguments, rejects nulls,
 * and rebuilds the fragment's list only for the events listed below. The fragment registers it in
 * onViewCreated and ends the subscription in onDestroyView.
 */
package app.reservation2;

import app.state.Event;
import app.state.AppState;
import app.state.ReservationChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object eventArg, Object stateArg) {
        Event event = (Event) eventArg;
        AppState appState = (AppState) stateArg;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        ReservationDatesFragment fragment = (ReservationDatesFragment) this.receiver;
        // rebuild the date list only for events that change tickets, orders or the reservation
        if (event instanceof Event.Disconnected || event instanceof Event.Reloaded
                || event instanceof Event.ReservationChanged
                && ((Event.ReservationChanged) event).change instanceof ReservationChange.OrdersFetched) {
            // && binds tighter than ||, so the OrdersFetched test applies only to
            // ReservationChanged; Disconnected and Reloaded always trigger a rebuild.
            fragment.populateAdapter();
        }
        // There is no result to return; Unit fills the Function2 return value.
        return Unit.INSTANCE;
    }

    public RenderReference(Object receiver) {
        // Arity 2 with the fragment as receiver; invoke casts receiver back to the fragment.
        super(2, receiver, ReservationDatesFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
