/*
 * Callbacks from questionnaire list rows to their host. They cover footer done and skip taps,
 * reading and storing a row's choice or answer, handling text input and reporting a choice picked
 * from a dialog.
 */
package questionnaire3;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireChoice;

import app.state2.QuestionnaireRow;

public interface QuestionnaireListener {
    void onDoneClicked();

    void onSkipClicked();

    QuestionnaireChoice getChoice(final QuestionnaireRow questionnaireRow);

    QuestionnaireAnswer getAnswer(final QuestionnaireRow questionnaireRow);

    void setAnswer(final QuestionnaireRow questionnaireRow, final String s);

    boolean onTextInput(final TextInputEditText textInputEditText, final QuestionnaireRow questionnaireRow);

    void onChoiceSelected(final QuestionnaireRow.ChoicesDialog choicesDialog);
}
