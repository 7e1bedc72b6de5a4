/*
 * Lists the choice sections of one questionnaire row, each shown as a localized title above a
 * nested grid of choice buttons. Each bind gives the section a new GridLayoutManager, exactly one
 * spacing decoration and a new ChoiceAdapter that shares the same ChoiceClickListener, so clicks
 * from any section reach one listener. The last section also gets extra bottom padding.
 */
package questionnaire3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;
import app.databinding.RecyclerTextBinding3;
import app.callbacks.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.state.AppState;
import app.state2.QuestionnaireRow;
import app.lifecycle.Store;
import app.ui.GridSpacingDecoration;
import unnamed.FormatKt;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireChoiceSection;

import jp.co.renvibex.rsr.RSR.R;

/**
 * <p>This adapter is used by the {@link ChoiceDialog} in order to show
 * each of the choice sections of an item.</p>
 */
public class ChoiceSectionAdapter extends RecyclerView.Adapter {
    /**
     * Its sections list is indexed directly by adapter position, both for binding and for the item
     * count.
     */
    public final QuestionnaireRow.ChoicesDialog item;
    public final ChoiceClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Store container = ViewBindings.getStore(parent, "parent", "parent.context");
        RecyclerTextBinding3 binding = (RecyclerTextBinding3) BindingInflater.inflate(parent, R.layout.questionnaire_item_select, false, 2);
        Store store = container;
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        binding.executePendingBindings();
        View v = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        // Each holder is built with the fixed values 3 and 10.0F plus the shared listener; binding
        // later reads holder.index as the grid span count and holder.weight as the spacing in dp.
        return new SelectItemViewHolder(v, 3, 10.0F, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SelectItemViewHolder holder = (SelectItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        QuestionnaireChoiceSection section = this.item.sections.get(position);
        Intrinsics.checkNotNullExpressionValue(section, "item.sections[position]");

        QuestionnaireRow.ChoicesDialog dialogItem = this.item;
        // n is the last valid index: with three sections n is 2, so only position 2 counts as
        // last.
        int n = dialogItem.sections.size() - 1;
        boolean isLast = position == n;
        TextView title = holder.title;
        String itemName = dialogItem.item.key;
        Context context = holder.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        // Looks up a string named questionnaire_<item key>_<section name>; for example, key "diet"
        // with section "food" looks up questionnaire_diet_food, and the raw section name is shown
        // when no such string exists.
        String localized = ViewUtils.getString(context, "questionnaire_" + itemName + "_" + section.name);
        ViewUtils.setText(title, localized == null ? section.name : localized);
        holder.recyclerView.setLayoutManager(new GridLayoutManager(holder.root.getContext(), holder.index));
        // Holders are recycled, so the decoration added by an earlier bind is removed first;
        // without this, spacing would pile up on every rebind.
        if (holder.recyclerView.getItemDecorationCount() > 0) {
            holder.recyclerView.removeItemDecorationAt(0);
        }

        Context spacingContext = holder.root.getContext();
        Intrinsics.checkNotNullExpressionValue(spacingContext, "view.context");
        holder.recyclerView.addItemDecoration(
                new GridSpacingDecoration((int) ViewUtils.dpToPx(spacingContext, holder.weight), holder.index)
        );

        // A new ChoiceAdapter is built on each bind for this section's choices, and it asks the
        // shared listener which ones are selected.
        holder.recyclerView.setAdapter(new ChoiceAdapter(dialogItem, section.choices, holder.listener));
        // the last section gets extra space at the bottom
        if (isLast) {
            View itemView = holder.itemView;
            // Start, top and end padding are kept, and the bottom padding becomes 16 dp converted
            // to pixels.
            itemView.setPadding(itemView.getPaddingStart(), holder.itemView.getPaddingTop(), holder.itemView.getPaddingEnd(),
                    (int) FormatKt.dpToPx(holder.root, "view.context", 16.0F));
        }
    }

    @Override
    public int getItemCount() {
        return this.item.sections.size();
    }

    public ChoiceSectionAdapter(QuestionnaireRow.ChoicesDialog item, ChoiceClickListener listener) {
        super();
        this.item = item;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
