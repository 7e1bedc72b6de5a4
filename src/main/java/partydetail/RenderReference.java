/*
 * Adapts the fragment to a two-argument store listener. A Disconnected event re-renders the ticket
 * list, and a PartyUpdated event restarts the party request only when its party id equals the
 * fragment's party id. The second argument is ignored, and Unit is always returned.
 */
package partydetail;

import com.solbevia.fespli.model.Party;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        PartyDetailFragment receiver = (PartyDetailFragment) this.receiver;
        if (event instanceof Event.Disconnected) {
            receiver.renderTickets();
        } else if (event instanceof Event.PartyUpdated) {
            int partyId = ((Event.PartyUpdated) event).party.id;
            Party party = receiver.party;
            if (party != null && partyId == party.id) {
                receiver.resubscribe();
            }
        }
        return Unit.INSTANCE;
    }

    public RenderReference(Object receiver) {
        super(2, receiver, PartyDetailFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
