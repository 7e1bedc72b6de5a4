/*
 * Row holder for list items that need no cached child views.
 */
package questionnaire3;

import android.view.View;

public final class PlainViewHolder extends QuestionnaireViewHolder {
    public PlainViewHolder(final View itemView) {
        super(itemView);
    }
}
