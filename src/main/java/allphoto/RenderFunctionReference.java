/*
 * Wraps a PhotoAlbumFragment as the two-argument callback passed to the store's subscribe. invoke
 * casts its arguments to Event and AppState, rejects either if null, requires the receiver
 * fragment to be non-null and returns Unit.
 */
package allphoto;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;
import app.state.Event;

public final class RenderFunctionReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object event, Object appState) {
        Event p1 = (Event) event;
        AppState p2 = (AppState) appState;
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        PhotoAlbumFragment fragment = (PhotoAlbumFragment) this.receiver;
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }

    public RenderFunctionReference(Object receiver) {
        // Declares arity 2, the fragment receiver, the owning class and render as the referenced
        // name.
        super(2, receiver, PhotoAlbumFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
