/*
 * A two-argument Kotlin function reference bound to one QuestionnaireImageFragment, so a store
 * subscription can call it with an event and a state.
 */
package questionnaire;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Store subscriber bound to a fragment as the target of render with an event and the state.
 */
public final class ImageFragmentRenderReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Only null-checks the bound fragment and returns Unit; the event and state arguments are
     * ignored.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        QuestionnaireImageFragment fragment = (QuestionnaireImageFragment) this.receiver;
        // The bound render(AppEvent, AppState) only requires a fragment to be present
        Objects.requireNonNull(fragment);
        return Unit.INSTANCE;
    }

    public ImageFragmentRenderReference(Object receiver) {
        // The arity, owner class, method name and JVM signature describe the referenced render
        // method; the receiver is stored as this.receiver, which invoke reads.
        super(2, receiver, QuestionnaireImageFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
