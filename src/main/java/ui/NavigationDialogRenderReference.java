/*
 * Adapts the dialog's render method to the two-argument function the store subscribes with. The
 * first argument is the event, the second is the app state, and the bound receiver is the
 * NavigationDialogFragment passed in.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state.Event;
import app.state.AppState;

/**
 * Function reference to the dialog's render callback; rendering has no effect here.
 */
public final class NavigationDialogRenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AppState state = (AppState) o1;
        NavigationDialogFragment receiver = (NavigationDialogFragment) this.receiver;
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 and the name and signature strings describe the referenced method for Kotlin
     * reflection and for equality between references.
     */
    public NavigationDialogRenderReference(Object receiver) {
        super(2, receiver, NavigationDialogFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
