package partydetail;

import com.solbevia.fespli.model.Party;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.AppEvent;

/**
 * Store listener for a party detail fragment. A disconnect re-renders from the current state, and
 * an update of this same party reloads it from the API. Other events are ignored.
 */
public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        AppEvent event = (AppEvent) o;
        PartyDetailFragment receiver = (PartyDetailFragment) this.receiver;
        if (event instanceof AppEvent.Disconnected) {
            receiver.renderTickets();
        } else if (event instanceof AppEvent.PartyUpdated) {
            int partyId = ((AppEvent.PartyUpdated) event).party.id;
            Party party = receiver.party;
            // An update event for another party, or one arriving before the party argument is set,
            // is ignored.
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
