package questionnaire3;

/**
 * View contract for a choice group that can be reset and report its selection.
 */
public interface QuestionnaireChoicesView {
    void clearChoices();

    String getSelectedValue();

    uj.h_2<String, Integer> getChoiceMap();
}
