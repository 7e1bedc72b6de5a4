/*
 * Holds a questionnaire free-text row and acts as the text watcher for its input. After each edit
 * it refreshes the length counter and passes the whole text to the listener, together with the
 * QuestionnaireRow stored as the row view's tag. It does no work if that tag is absent or of
 * another type. FocusListener with kind 0 adds and removes this holder as a watcher when focus
 * changes.
 */
package questionnaire3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

import app.questionnaire.ViewUtils;
import app.state2.QuestionnaireRow;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextAreaViewHolder extends QuestionnaireViewHolder
        implements TextWatcher {
    @NonNull
    public final View view;
    public final QuestionnaireListener listener;
    public final TextView titleView;
    public final TextView countView;
    public final TextInputEditText valueInput;
    /**
     * This is only the denominator shown in the counter, and this class does not cut the text to
     * it. It starts at 300 and can be changed from outside.
     */
    public int maxLength;

    public TextAreaViewHolder(@NonNull View view, QuestionnaireListener listener) {
        super(view);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.view = view;
        this.listener = listener;
        View findViewById = view.findViewById(
                R.id.questionnaire_textarea_title);
        Intrinsics.checkNotNullExpressionValue(
                findViewById, "view.findViewById(R.id.q…tionnaire_textarea_title)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(
                R.id.questionnaire_textarea_text_count);
        Intrinsics.checkNotNullExpressionValue(
                findViewById2, "view.findViewById((R.id.…ire_textarea_text_count))");
        this.countView = (TextView) findViewById2;
        View findViewById4 = view.findViewById(
                R.id.questionnaire_textarea_value);
        Intrinsics.checkNotNullExpressionValue(
                findViewById4, "view.findViewById(R.id.q…tionnaire_textarea_value)");
        this.valueInput = (TextInputEditText) findViewById4;
        this.maxLength = 300;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Object tag = view.getTag();
            if (tag instanceof QuestionnaireRow) {
                String text = String.valueOf(s);
                // Example: typing "hello" with maxLength 300 shows "5/300". The full text is then
                // sent as the row's answer on every change.
                updateCount(text, maxLength);
                listener.setAnswer((QuestionnaireRow) tag, text);
            }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public final void updateCount(String value, int maxLength) {
        ViewUtils.bindText(countView, value.length() + "/" + maxLength);
    }

}
