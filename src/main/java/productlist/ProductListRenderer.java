/*
 * Function reference that the store calls with an event and a state, and that forwards work to the
 * ProductListFragment it was built with.
 */
package productlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;

// Store listener bound to the fragment: reloads the list on refresh events.
public final class ProductListRenderer extends FunctionReferenceImpl implements Function2 {
    public ProductListRenderer(Object receiver) {
        // The name and signature only describe the reference; invoke does not use them.
        super(2, receiver, ProductListFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        ProductListFragment fragment = (ProductListFragment) this.receiver;
        // The state argument is ignored and other events do nothing.
        if (appEvent instanceof Event.Refreshing) {
            fragment.loadItems();
        }
        return Unit.INSTANCE;
    }
}
