/*
 * Wraps ReservationOrdersFragment's render step as a two-argument function that the store calls
 * with each event and the resulting state. invoke checks both arguments for null, then ignores
 * every event except a retrieved remote resource. It reloads the fragment's order list only when
 * that resource type maps to case 1 in the fragment's WhenMappings table, then returns Unit.
 */
package app.reservation.payment;

import app.state.Event;
import app.state.AppState;
import com.solbevia.fespli.service.RemoteResourceType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
    public RenderFunction(Object receiver) {
        super(2, receiver, ReservationOrdersFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Event event = (Event) obj;
        AppState appState = (AppState) obj2;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        ReservationOrdersFragment reservationOrdersFragment = (ReservationOrdersFragment) this.receiver;
        int i = ReservationOrdersFragment.COMPANION;
        Objects.requireNonNull(reservationOrdersFragment);
        // Only the resource type at ordinal 24 maps to 1, so every other resource type, and every
        // other event, leaves the list untouched.
        if (event instanceof Event.RetrievedRemoteResource) {
            RemoteResourceType resourceType = ((Event.RetrievedRemoteResource) event).resourceType;
            switch (ReservationOrdersFragment.WhenMappings.$SwitchMap$com$solbevia$fespli$service$RemoteResourceType[resourceType.ordinal()]) {
                case 1:
                    reservationOrdersFragment.loadReservationOrders();
                    break;
                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
