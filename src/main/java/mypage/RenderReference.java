/*
 * Adapts a MyPageFragment to the two-argument listener that onViewCreated passes to the store's
 * subscribe, rebuilding the fragment's list on selected events.
 */
package mypage;

import app.state.Event;
import app.state.AppState;
import com.solbevia.fespli.service.RemoteResourceType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    public RenderReference(Object receiver) {
        super(2, receiver, MyPageFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Event event = (Event) first;
        AppState state = (AppState) second;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        MyPageFragment fragment = (MyPageFragment) this.receiver;
        if (event instanceof Event.Reloaded || event instanceof Event.Disconnected) {
            fragment.populateItems();
        } else if (event instanceof Event.RetrieveRemoteResource && ((Event.RetrieveRemoteResource) event).resourceType == RemoteResourceType.RESERVATION_ORDER) {
            fragment.populateItems();
        }

        return Unit.INSTANCE;
    }
}
