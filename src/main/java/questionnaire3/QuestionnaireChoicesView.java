/*
 * Contract for a choices view: clear its choices, read the selected value, and get a
 * string-integer pair.
 */
package questionnaire3;

import kotlin.Pair;

public interface QuestionnaireChoicesView {
    void clearChoices();

    String getSelectedValue();

    Pair<String, Integer> getChoiceMap();
}
