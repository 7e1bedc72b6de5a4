/*
 * Wraps a MediaListFragment as the two-argument callback that MediaListFragment passes to
 * Store.subscribe. Each invoke casts its arguments to Event and AppState, throws on a null one,
 * and returns Unit without changing the fragment.
 */
package media;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReference;

import app.state.AppState;
import app.state.Event;

public final class RenderReference extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        AppState appState = (AppState) state;
        Intrinsics.checkNotNullParameter(appEvent, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        MediaListFragment receiver = (MediaListFragment) this.receiver;
        int index = MediaListFragment.DEFAULT_INDEX;
        // The referenced render does nothing, so only the receiver is checked.
        Objects.requireNonNull(receiver);
        return Unit.INSTANCE;
    }

    public RenderReference(Object receiver) {
        // Gives arity 2, the bound receiver, and the name and JVM signature reported for the
        // referenced render method.
        super(2, receiver, MediaListFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
