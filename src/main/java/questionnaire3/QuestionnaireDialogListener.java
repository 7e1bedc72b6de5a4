/*
 * Implemented by ChoiceDialog's parent fragment: it receives the picked choice, says which choices
 * show as selected, and handles the toolbar close request.
 */
package questionnaire3;

import app.state2.QuestionnaireRow;

import com.solbevia.fespli.model.QuestionnaireChoice;

public interface QuestionnaireDialogListener {
    void onChoiceSelected(QuestionnaireRow.ChoicesDialog choicesDialog, QuestionnaireChoice questionnaireChoice);

    boolean canSelect(QuestionnaireRow questionnaireRow, QuestionnaireChoice questionnaireChoice);

    void onDismissRequested();
}
