/*
 * Store listener bound to a HelpListFragment2 and created by its onViewCreated. For each event and
 * state the store passes, it stops the fragment's refresh spinner when a HELP remote resource has
 * been retrieved, and rebuilds the fragment's rows when help has loaded. Any other event is
 * ignored, and every call returns Unit.
 */
package app.help;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.Event;
import app.state.AppState;

import com.solbevia.fespli.service.RemoteResourceType;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HelpListRenderer extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        Event event = (Event) p1;
        AppState state = (AppState) p2;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        // The receiver is the fragment passed to the constructor.
        HelpListFragment2 fragment = (HelpListFragment2) this.receiver;
        HelpListFragment2.Companion companion = HelpListFragment2.Companion;
        Objects.requireNonNull(fragment);
        if (event instanceof Event.RetrievedRemoteResource) {
            if (((Event.RetrievedRemoteResource) event).resourceType == RemoteResourceType.HELP) {
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                }
                swipeRefreshLayout.setRefreshing(false);
            }
        } else if (event instanceof Event.HelpLoaded) {
            fragment.rebuildRows();
        }
        return Unit.INSTANCE;
    }

    public HelpListRenderer(Object receiver) {
        // Arity 2 matches the event and state arguments that invoke takes.
        super(2, receiver, HelpListFragment2.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
