/*
 * Wraps the fragment as the two-argument callback given to store.subscribe. It reads only the
 * first argument, the event, and asks the fragment to refresh for four kinds of event. The state
 * argument is ignored and Unit is returned.
 */
package admission;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.state.Event;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AdmissionRegistrationRenderReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object o, Object o1) {
        Event event = (Event) o;
        AdmissionRegistrationFragment receiver = (AdmissionRegistrationFragment) this.receiver;
        // Only these events change what the registration list shows.
        if (event instanceof Event.QuestionnairesLoaded || event instanceof Event.TimetableLoaded
                || event instanceof Event.QuestionnaireResultsLoaded
                || event instanceof Event.QuestionnaireResultSaved) {
            receiver.emitRefresh();
        }
        return Unit.INSTANCE;
    }

    public AdmissionRegistrationRenderReference(Object receiver) {
        // Binds the fragment as receiver, with arity 2 matching the (event, state) callback.
        super(2, receiver, AdmissionRegistrationFragment.class, "render",
                "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }
}
