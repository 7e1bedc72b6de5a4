/*
 * Holds the header row of a questionnaire list. It looks up a description text, a logo image and a
 * message text once in the constructor, so callers can fill them without repeated lookups. The
 * listener is stored, but no click handling is set up here.
 */
package questionnaire3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import jp.co.renvibex.rsr.RSR.R;

public final class HeaderViewHolder extends QuestionnaireViewHolder {
    public final View view;
    public TextView descriptionTextView;
    public ImageView logoImageView;
    public final TextView messageTextView;
    public final QuestionnaireListener listener;

    public HeaderViewHolder(@NonNull final View view, @NonNull final QuestionnaireListener listener) {
        super(view);
        this.view = view;
        this.listener = listener;
        final View v = view.findViewById(R.id.questionnaire_header_description);
        descriptionTextView = (TextView) v;
        final View v2 = view.findViewById(R.id.questionnaire_header_logo);
        logoImageView = (ImageView) v2;
        final View v3 = view.findViewById(R.id.questionnaire_header_message);
        messageTextView = (TextView) v3;
    }
}
