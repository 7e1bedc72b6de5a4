/*
 * Binds ListStore to questionnaires.json with Questionnaire elements; loadQuestionnaires is
 * another name for load and gives the empty list before the first save.
 */
package app.store;

import com.solbevia.fespli.model.Questionnaire;

/** The tenant's Questionnaire list, kept as questionnaires.json. */
public final class QuestionnaireStore extends ListStore<Questionnaire> {
    public QuestionnaireStore(String prefix) {
        super(prefix, "questionnaires.json", Questionnaire.class);
    }

    public java.util.List<Questionnaire> loadQuestionnaires(android.content.Context context) {
        return load(context);
    }
}
