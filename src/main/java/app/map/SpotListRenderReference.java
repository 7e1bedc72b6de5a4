/*
 * Wraps a SpotListFragment as the two-argument function the store calls with an event and the
 * current AppState. invoke routes each event kind to the fragment: Resumed re-renders from the
 * state's map, Muted rebuilds the congestion badges, and CurrentLocationChanged gives the location
 * to the adapter. All other events are ignored.
 */
package app.map;

import com.solbevia.fespli.model.Congestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.Store;

import app.state.Event;
import app.state.AppState;

import app.util.FragmentUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.EmptyList;

public final class SpotListRenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object event, Object state) {
        Event event2 = (Event) event;
        AppState state2 = (AppState) state;

        SpotListFragment receiver = (SpotListFragment) this.receiver;

        if (event2 instanceof Event.Resumed) {
            receiver.renderState(state2.map);
        } else if (event2 instanceof Event.Muted) {
            Store store = FragmentUtils.findStore(receiver);

            List<Congestion> list = null;
            // Reads alvato from the store found through the fragment, not from the state that
            // was passed in.
            if (store != null && (state2 = (AppState) store.state) != null) {
                list = state2.alvato;
            }

            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            receiver.updateCongestionIcons(list);
        } else if (event2 instanceof Event.CurrentLocationChanged) {
            // Throws if a location event arrives before onCreateView has set the adapter; only the
            // adapter's location field is written here.
            SpotListAdapter viewAdapter = receiver.viewAdapter;
            if (viewAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
                throw null;
            }
            viewAdapter.location = ((Event.CurrentLocationChanged) event2).location;
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2, the fragment as the bound receiver, and a name and signature that
     * FunctionReferenceImpl uses when the reference is compared or printed.
     */
    public SpotListRenderReference(Object spotListFragment) {
        super(2, spotListFragment, SpotListFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
