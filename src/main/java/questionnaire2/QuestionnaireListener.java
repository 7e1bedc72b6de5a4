/*
 * Callbacks a questionnaire view reports to its host: a choice checked or unchecked for an item,
 * and text changes, submission and focus loss on an item's EditText.
 */
package questionnaire2;

import android.widget.EditText;

import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItem;

public interface QuestionnaireListener {
   void onChoiceChecked(QuestionnaireChoice qChoice, QuestionnaireItem qItem);

   void onChoiceUnchecked(QuestionnaireChoice qChoice, QuestionnaireItem qItem);

   boolean onTextSubmit(EditText editText, QuestionnaireItem qItem);

   void onTextChanged(EditText editText, QuestionnaireItem qItem);

   void onTextFocusLost(EditText editText, QuestionnaireItem qItem);
}
