/*
 * Lets a choice list report a clicked choice and ask whether a choice shows as selected.
 */
package questionnaire3;

import com.solbevia.fespli.model.QuestionnaireChoice;

public interface ChoiceClickListener {
    void onChoiceClicked(QuestionnaireChoice questionnaireChoice);

    boolean isChoiceSelected(QuestionnaireChoice questionnaireChoice);
}
