/*
 * Two-argument function bound to a QuestionnaireImageDialog, which the dialog passes to the
 * store's subscribe. invoke casts its arguments to Event and AppState and checks them for null. It
 * then checks that the bound dialog is not null and returns Unit.
 */
package questionnaire;

import app.state.Event;
import app.state.AppState;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderReference extends FunctionReferenceImpl implements Function2
{
    public RenderReference(final Object receiver) {
        // Arity 2, the dialog as receiver, then the owner class, name and signature strings that
        // describe the referenced function.
        super(2, receiver, QuestionnaireImageDialog.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Event event = (Event)o;
        final AppState appState = (AppState)o2;
        // Arguments of another type fail at the casts above, and null arguments throw here.
        Intrinsics.checkNotNullParameter(event, "p0");
        Intrinsics.checkNotNullParameter(appState, "p1");
        final QuestionnaireImageDialog questionnaireImageDialog = (QuestionnaireImageDialog)this.receiver;
        final QuestionnaireImageDialog.Companion companion = QuestionnaireImageDialog.Companion;
        Objects.requireNonNull(questionnaireImageDialog);
        return Unit.INSTANCE;
    }
}
