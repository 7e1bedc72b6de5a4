/*
 * Focus listener that reacts differently for a text-area holder or a card input widget, depending
 * on the kind given when it is built.
 */
package questionnaire3;

import android.view.View;
import android.widget.EditText;

import com.stripe.android.view.CardInputWidget;

public final class FocusListener implements View.OnFocusChangeListener {
    // Selects which target this shared listener acts on.
    public final int kind;
    public final Object target;

    public FocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                // A text-area holder watches text only while its input has focus, so text set
                // while it is unfocused reports no answer.
                TextAreaViewHolder holder = (TextAreaViewHolder) this.target;
                EditText valueInput = holder.valueInput;
                if (hasFocus) {
                    valueInput.addTextChangedListener(holder);
                } else {
                    valueInput.removeTextChangedListener(holder);
                }
                return;
            }
            default:
                // Any kind other than 0 treats target as a CardInputWidget.
                CardInputWidget.a((CardInputWidget) this.target, view, hasFocus);
                return;
        }
    }
}
