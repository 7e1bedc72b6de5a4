/*
 * Bridges the store's two-argument callback to the fragment: onViewCreated subscribes with an
 * instance bound to the fragment, and each invoke casts and null-checks the Event and AppState
 * before returning Unit.
 */
package questionnaire2;

import app.state.AppState;
import app.state.Event;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.Unit;

public final class RenderFunctionReference extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event p0 = (Event) o;
        AppState p1 = (AppState) o1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // The fragment's render step does nothing beyond requiring its receiver.
        QuestionnaireMedicalFragment receiver = (QuestionnaireMedicalFragment) this.receiver;
        Objects.requireNonNull(receiver);
        return Unit.INSTANCE;
    }

    public RenderFunctionReference(Object obj) {
        // The arity 2 and the bound fragment are passed to FunctionReference, whose receiver field
        // invoke reads back.
        super(2, obj, QuestionnaireMedicalFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
