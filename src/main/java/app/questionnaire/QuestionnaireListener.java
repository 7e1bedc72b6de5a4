/*
 * Callbacks that nested questionnaire item views raise. Each editing event carries the EditText,
 * the item and its index path, and onEditorAction returns whether the action was handled.
 */
package app.questionnaire;

import android.widget.EditText;

import com.solbevia.fespli.model.QuestionnaireItem;

public interface QuestionnaireListener {

    String getItemTitle(QuestionnaireItem item);

    void onFocusChanged(EditText editText, QuestionnaireItem item, QuestionnairePersonalInfoIndexPath indexPath);

    void onTextChanged(EditText editText, QuestionnaireItem item, QuestionnairePersonalInfoIndexPath indexPath);

    boolean onEditorAction(EditText editText, QuestionnaireItem item, QuestionnairePersonalInfoIndexPath indexPath);

    void onItemSelected(QuestionnaireItem item, QuestionnairePersonalInfoIndexPath indexPath);
}
