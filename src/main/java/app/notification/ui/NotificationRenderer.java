/*
 * Store listener that copies the store's notifications into a NotificationListFragment and redraws
 * its list. invoke receives the event and the new state. Only an Event.Pending triggers the copy,
 * after which the whole adapter is notified, and every call returns Unit.
 */
package app.notification.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;
import app.state.Event;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationRenderer extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object first, Object second) {
        Event event = (Event) first;
        AppState state = (AppState) second;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        NotificationListFragment fragment = (NotificationListFragment)this.receiver;
        Objects.requireNonNull(fragment);
        if (event instanceof Event.Pending) {
            // Clears before adding so the fragment's list mirrors the state exactly instead of
            // appending duplicates.
            fragment.notifications.clear();
            fragment.notifications.addAll(state.notifications);
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            }

            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        return Unit.INSTANCE;
    }

    public NotificationRenderer(Object receiver) {
        // Records an arity of two and the fragment as receiver, which invoke casts back to the
        // fragment.
        super(2, receiver, NotificationListFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
