/*
 * Common base type for the questionnaire list's row holders. It adds nothing to
 * RecyclerView.ViewHolder.
 */
package questionnaire3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
    public QuestionnaireViewHolder(@NonNull final View itemView) {
        super(itemView);
    }
}
