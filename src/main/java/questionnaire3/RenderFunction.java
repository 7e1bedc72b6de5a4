/*
 * Store subscriber bound to a QuestionnaireAnswersFragment: it rebuilds the answers list on
 * Hidden, Dialed or Called events, ignores all other events, and returns Unit in every case.
 */
package questionnaire3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.state.Event;
import app.state.AppState;

public final class RenderFunction extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        Event event = (Event) p1;
        AppState state = (AppState) p2;
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(state, "p1");
        // The receiver passed to the constructor is the fragment, so it must be a
        // QuestionnaireAnswersFragment or this cast fails.
        QuestionnaireAnswersFragment fragment = (QuestionnaireAnswersFragment) this.receiver;
        if (event instanceof Event.Hidden || event instanceof Event.Dialed || event instanceof Event.Called) {
            fragment.refreshItems();
        }
        return Unit.INSTANCE;
    }

    public RenderFunction(Object receiver) {
        super(2, receiver, QuestionnaireAnswersFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
