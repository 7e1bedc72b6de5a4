/*
 * View holder for a questionnaire row that opens choices in a dialog. It finds the row's title and
 * button at construction and keeps the listener. As a click listener, it reads a
 * QuestionnaireRow.ChoicesDialog from the clicked view's tag and passes it to
 * listener.onChoiceSelected.
 */
package questionnaire3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.QuestionnaireRow;

import kotlin.jvm.internal.Intrinsics;

public final class ChoicesDialogViewHolder extends QuestionnaireViewHolder implements View.OnClickListener {
    public final QuestionnaireListener listener;
    public AppCompatButton button;
    public final View view;
    public TextView title;

    /**
     * Only the listener is null-checked; either findViewById lookup that returns null makes the
     * not-null check throw.
     */
    public ChoicesDialogViewHolder(View view, QuestionnaireListener questionnaireListener) {
        super(view);
        Intrinsics.checkNotNullParameter(questionnaireListener, "listener");
        this.view = view;
        this.listener = questionnaireListener;
        View findViewById = view.findViewById(R.id.questionnaire_choices_dialog_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…ire_choices_dialog_title)");
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.questionnaire_choices_dialog_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q…re_choices_dialog_button)");
        this.button = (AppCompatButton) findViewById2;
    }

    public void onClick(View view) {
        Object obj;
        QuestionnaireRow.ChoicesDialog choicesDialog = null;
        if (view == null) {
            obj = null;
        } else {
            obj = view.getTag();
        }
        // Clicks on a null view, or on a view whose tag is not a ChoicesDialog, are ignored.
        if (obj instanceof QuestionnaireRow.ChoicesDialog) {
            choicesDialog = (QuestionnaireRow.ChoicesDialog) obj;
        }
        if (choicesDialog != null) {
            this.listener.onChoiceSelected(choicesDialog);
        }
    }
}
