/*
 * Reports a choice picked in an inline section and says whether a choice on a row shows as
 * selected.
 */
package questionnaire3;

import app.state2.QuestionnaireRow;

import com.solbevia.fespli.model.QuestionnaireChoice;

public interface SectionChoiceListener {
    void onSectionChoice(QuestionnaireRow.ChoicesInline sectionItem, QuestionnaireChoice choice);
    boolean canSelect(QuestionnaireRow item, QuestionnaireChoice choice);
}
