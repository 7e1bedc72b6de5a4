/*
 * Wraps QuestionnaireImageInstructionFragment.render as a two-argument Kotlin function bound to
 * one fragment. invoke casts its arguments to Event and AppState, checks both, then checks the
 * bound fragment. It returns Unit and changes no state.
 */
package questionnaire;

import app.state.AppState;
import app.state.Event;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound callable for the fragment's render(event, state), passed to the store subscription.
 */
public final class InstructionRenderReference extends FunctionReferenceImpl implements Function2 {

    public InstructionRenderReference(Object receiver) {
        // Arity 2 and the JVM signature match render(event, state); the fragment passed in becomes
        // the receiver that invoke checks.
        super(2, receiver, QuestionnaireImageInstructionFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // An argument of the wrong type throws ClassCastException here, before any null check.
        Event event = (Event) p0;
        AppState state = (AppState) p1;
        Intrinsics.checkNotNullParameter(event, "p0");
        // Both arguments must be non-null; otherwise this throws before the receiver is used.
        Intrinsics.checkNotNullParameter(state, "p1");
        QuestionnaireImageInstructionFragment fragment = (QuestionnaireImageInstructionFragment) this.receiver;
        QuestionnaireImageInstructionFragment.Companion companion = QuestionnaireImageInstructionFragment.Companion;
        // render has an empty body; only the receiver is checked.
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }
}
