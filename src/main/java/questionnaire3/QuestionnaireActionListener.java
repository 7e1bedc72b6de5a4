/*
 * Callbacks an adapter uses to read an item's checked state and report checkbox taps.
 */
package questionnaire3;

import com.solbevia.fespli.model.QuestionnaireItem;

public interface QuestionnaireActionListener {
    boolean isChecked(QuestionnaireItem questionnaireItem);

    void onItemClicked(QuestionnaireItem questionnaireItem);
}
