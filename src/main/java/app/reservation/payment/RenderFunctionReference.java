/*
 * Adapts the fragment's store subscription to a two-argument Kotlin function. On each callback it
 * casts the first argument to an event and re-renders the fragment's action area for user, tenant,
 * customer-address or reload events. It ignores the state argument.
 */
package app.reservation.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;

public final class RenderFunctionReference extends FunctionReferenceImpl implements Function2 {

    public RenderFunctionReference(Object receiver) {
        // Arity 2, with the fragment as the bound receiver; invoke reads this receiver back to
        // reach the fragment.
        super(2, receiver, ReservationOrderDetailFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        ReservationOrderDetailFragment fragment = (ReservationOrderDetailFragment) this.receiver;
        if (appEvent instanceof Event.UserUpdated
                || appEvent instanceof Event.TenantUpdated
                || appEvent instanceof Event.CustomerAddressesUpdated
                || appEvent instanceof Event.Reloaded) {
            fragment.renderActionArea();
        }
        return Unit.INSTANCE;
    }
}
