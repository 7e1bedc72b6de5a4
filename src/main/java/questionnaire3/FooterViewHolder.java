/*
 * Holds the footer row of a questionnaire list. The constructor looks up an agreement text and two
 * buttons in the row's view and registers itself as the click listener of both buttons. onClick
 * compares the clicked view with the stored buttons and forwards the tap to the matching
 * QuestionnaireListener callback.
 */
package questionnaire3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

public final class FooterViewHolder extends QuestionnaireViewHolder implements View.OnClickListener {
    public final TextView agreementTextView;
    public final MaterialButton doneButton;
    public final MaterialButton skipButton;
    public final View view;
    public final QuestionnaireListener listener;

    public FooterViewHolder(@NonNull final View view, @NonNull final QuestionnaireListener listener) {
        super(view);
        this.view = view;
        this.listener = listener;
        final View v = view.findViewById(R.id.questionnaire_footer_agreement_text);
        agreementTextView = (TextView) v;
        final View v2 = view.findViewById(R.id.questionnaire_footer_done_button);
        doneButton = (MaterialButton) v2;
        final View v3 = view.findViewById(R.id.questionnaire_footer_skip_button);
        skipButton = (MaterialButton) v3;
        // Both buttons share this one listener, so onClick has to tell them apart by identity.
        doneButton.setOnClickListener((View.OnClickListener) this);
        skipButton.setOnClickListener((View.OnClickListener) this);
    }

    @Override
    public void onClick(@Nullable final View view) {
        // Objects.equals accepts a null view. A click from any other view calls neither callback.
        if (Objects.equals(view, doneButton)) {
            listener.onDoneClicked();
        } else if (Objects.equals(view, skipButton)) {
            listener.onSkipClicked();
        }
    }
}
