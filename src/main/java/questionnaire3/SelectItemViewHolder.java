/*
 * Holds one selectable questionnaire row: the index, weight and click listener it was created
 * with, plus the title text view and the nested RecyclerView found in its layout.
 */
package questionnaire3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.renvibex.rsr.RSR.R;

public final class SelectItemViewHolder extends RecyclerView.ViewHolder {
    public final View root;

    public final int index;

    public final float weight;

    public final ChoiceClickListener listener;
    public final TextView title;
    public final RecyclerView recyclerView;
    
    public SelectItemViewHolder(final View root, final int index, final float weight, final ChoiceClickListener listener) {
        super(root);
        this.root = root;
        this.index = index;
        this.weight = weight;
        this.listener = listener;
        // Both views are looked up once here, so binding code can reuse them without searching the
        // layout again.
        View v = root.findViewById(R.id.questionnaire_item_select_title);
        title = (TextView) v;
        View v2 = root.findViewById(R.id.questionnaire_choice_dialog_recycler_view);
        recyclerView = (RecyclerView) v2;
    }
}
