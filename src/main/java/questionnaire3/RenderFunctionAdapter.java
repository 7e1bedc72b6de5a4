/*
 * Adapts QuestionnaireFragment to the store's two-argument subscriber callback; the fragment
 * subscribes with this object in onViewCreated. Each event and state is cast and null-checked,
 * then the receiver fragment is read back. Only Cleared and Hidden events cause a full rebind of
 * the list; the state is otherwise unused.
 */
package questionnaire3;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReference;

import app.state.Event;
import app.state.AppState;

public final class RenderFunctionAdapter extends FunctionReference implements Function2 {
    public RenderFunctionAdapter(Object obj) {
        // FunctionReference keeps the arity of 2 and the fragment as receiver; invoke casts that
        // receiver back to QuestionnaireFragment.
        super(2, obj, QuestionnaireFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Event event2 = (Event) o;
        AppState appState = (AppState) o1;
        Intrinsics.checkNotNullParameter(event2, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        QuestionnaireFragment receiver = (QuestionnaireFragment) this.receiver;
        QuestionnaireFragment.QuestionnaireFragmentCompanion companion = QuestionnaireFragment.Companion;
        Objects.requireNonNull(receiver);
        if ((event2 instanceof Event.Cleared) || (event2 instanceof Event.Hidden)) {
            receiver.notifyAllChanged();
        }
        return Unit.INSTANCE;
    }
}
