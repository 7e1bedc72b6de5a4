/*
 * Runs in a reactive chain once the submit call succeeds. The response itself is ignored, and the
 * held result is flagged, saved and answered with TRUE.
 */
package app.callbacks;

import app.lifecycle.Store;
import app.state.AppState;
import app.store.AppServices;

import com.solbevia.fespli.model.QuestionnaireResult;

import io.reactivex.functions.Function;

/**
 * After the server accepted a questionnaire result, marks it submitted, stores it again and emits
 * TRUE.
 */
public final class SubmittedResultFunction implements Function<Object, Boolean> {
    public final Store store;
    public final QuestionnaireResult result;
    public final int kind;

    public SubmittedResultFunction(Store store, QuestionnaireResult result, int kind) {
        this.store = store;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Object response) {
        // The flag is set before saving so that the stored copy is marked; without a state or its
        // stores, the change stays in memory only.
        result.submitted = true;
        AppState state = (AppState) store.state;
        AppServices stores = state == null ? null : state.stores;
        if (stores != null && stores.questionnaireResults != null) {
            stores.questionnaireResults.save(result);
        }
        return Boolean.TRUE;
    }
}
