/*
 * Holds one text-field questionnaire row and reports edits and Enter presses to a
 * QuestionnaireListener. An edit is reported from afterTextChanged with the row stored as the root
 * view's tag, and an Enter release is reported with the row stored on the edit text's tag. The
 * holder is a TextWatcher but registers itself nowhere; ViewFocusListener type 0 adds it as a
 * watcher while the field has focus and removes it when focus is lost.
 */
package questionnaire3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.state2.QuestionnaireRow;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldViewHolder extends QuestionnaireViewHolder implements TextWatcher, View.OnKeyListener {
    public final QuestionnaireListener listener;
    public final View rootView;
    public final TextView titleView;
    public final TextInputEditText valueField;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public boolean onKey(View view, int code, KeyEvent keyEvent) {
        // Acts only on the release of Enter in a TextInputEditText; the press and
        // other keys fall through to default handling.
        if (code != KeyEvent.KEYCODE_ENTER || keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP || !(view instanceof TextInputEditText)) {
            return false;
        }
        TextInputEditText editText = (TextInputEditText) view;
        Object tag = editText.getTag();
        // Any tag other than a TextField row lets the key fall through unhandled.
        QuestionnaireRow.TextField question = (QuestionnaireRow.TextField) (tag instanceof QuestionnaireRow.TextField ? tag : null);
        if (question == null) {
            return false;
        }
        // The listener's return value decides whether the key event is consumed.
        return this.listener.onTextInput(editText, question);
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable answer) {
        // The row is read from the root view's tag, not from the edit text's tag as in onKey; if
        // the root holds no QuestionnaireRow, the edit is not reported.
        Object tag = this.rootView.getTag();
        if (tag instanceof QuestionnaireRow) {
            this.listener.setAnswer((QuestionnaireRow) tag, String.valueOf(answer));
        }
    }

    /**
     * The listener must be non-null, and both child views must exist in the layout or construction
     * throws.
     */
    public TextFieldViewHolder(View rootView2, QuestionnaireListener listener) {
        super(rootView2);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.rootView = rootView2;
        this.listener = listener;
        View findViewById = rootView2.findViewById(R.id.questionnaire_text_field_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.q…onnaire_text_field_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = rootView2.findViewById(R.id.questionnaire_text_field_value);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.q…onnaire_text_field_value)");
        this.valueField = (TextInputEditText) findViewById2;
    }
}
