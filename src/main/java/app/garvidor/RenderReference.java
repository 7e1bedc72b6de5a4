package app.garvidor;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.state2.DeepLink;
import app.state2.NavigationTarget;

import app.state.Event;

/**
 * Bound reference to the fragment's render(event, state), used as the store subscriber.
 */
public final class RenderReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Store callback. A GarviDorUpdated event re-renders from the fragment's current order. An
     * OpenUrl event closes the sheet only when the link resolves inside the app. Other events are
     * ignored.
     */
    @Override
    public Object invoke(Object event, Object state) {
        Event appEvent = (Event) event;
        GarviDorFragment fragment = (GarviDorFragment) this.receiver;
        if (appEvent instanceof Event.GarviDorUpdated) {
            fragment.renderOrderList();
        } else if (appEvent instanceof Event.OpenUrl) {
            DeepLink link = ((Event.OpenUrl) appEvent).url;
            Context context = fragment.getContext();
            // Close the sheet when the link is handled inside the app
            if (context != null && link.resolve(context) instanceof NavigationTarget.InternalApp) {
                // The state-loss variant is used because store events can arrive after the
                // fragment's state has been saved.
                fragment.dismissAllowingStateLoss();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The name and signature strings only describe the reference. invoke handles events directly
     * and never looks them up.
     */
    public RenderReference(Object receiver) {
        super(2, receiver, GarviDorFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
