/*
 * RecyclerView adapter for a help list of header and item rows. getItemViewType turns each row's
 * view type into an ordinal; onCreateViewHolder inflates the header or item layout for that
 * ordinal and tints it with the store's colors, and onBindViewHolder fills in the text. For item
 * rows, the row itself is stored as the tag of the clickable background, which onClick reads back
 * to pass the ItemRow to the listener.
 */
package app.help;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Help;

import app.state.AppState;

import app.ui.SkipItemDecoration;

import app.lifecycle.Store;

import app.databinding.ColorsBindingBase3;
import app.databinding.ColoredLabelBaseBinding;

import app.settings.BindingInflater;

import unnamed.ItemTypeHelper;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final HelpClickListener listener;
    /**
     * Held as given rather than copied; positions passed in by RecyclerView index straight into
     * it.
     */
    public final List<HelpRow> items;

    public SettingsAdapter(List<? extends HelpRow> items, HelpClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<HelpRow>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        HelpRow row = items.get(position);
        // The ordinal returned here is the viewType that onCreateViewHolder receives and must find
        // in HelpUtils.defaultPalette().
        return ItemTypeHelper.ordinal(row.getViewType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Objects.requireNonNull(HelpUtils.parcelCreator);
        // Scans the palette for the first entry whose ordinal equals viewType and builds a holder
        // for it; ordinal 0 is a header and 1 is an item.
        for(int e: HelpUtils.defaultPalette()) {
            if(ItemTypeHelper.ordinal(e) == viewType) {
                switch(ItemTypeHelper.ordinal(e)) {
                    case 0 -> {
                        ColoredLabelBaseBinding binding = (ColoredLabelBaseBinding) BindingInflater.inflate(parent, R.layout.settings_header, false, 2);
                        // Colors come from the app state reached through the parent's context;
                        // with no store or state, the binding gets null colors.
                        Store store = app.questionnaire.ViewUtils.getStore(parent.getContext());
                        AppState appState = null;
                        if(store != null) appState = (AppState) store.state;
                        Colors colors = null;
                        if(appState != null) colors = appState.colors;

                        binding.setColors(colors);
                        // executePendingBindings applies the colors now, before the view is first
                        // laid out, instead of on the next frame.
                        binding.executePendingBindings();

                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return new SettingsViewHolder.HeaderViewHolder(root);
                    }
                    case 1 -> {
                        ColorsBindingBase3 binding = (ColorsBindingBase3) BindingInflater.inflate(parent, R.layout.settings_item, false, 2);
                        Store store = app.questionnaire.ViewUtils.getStore(parent.getContext());
                        AppState appState = null;
                        if(store != null) appState = (AppState) store.state;
                        Colors colors = null;
                        if(appState != null) colors = appState.colors;

                        binding.setColors(colors);
                        binding.executePendingBindings();

                        View root = binding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        SettingsViewHolder.ItemViewHolder itemViewHolder = new SettingsViewHolder.ItemViewHolder(root);
                        // The adapter listens on each item's background; the row it represents is
                        // attached later as the view's tag in onBindViewHolder.
                        itemViewHolder.background.setOnClickListener(this);
                        return itemViewHolder;
                    }
                    // Reached by a palette entry that matched viewType with an ordinal other than
                    // 0 or 1.
                    default -> throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Reached when no palette entry has an ordinal equal to viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsViewHolder vh = (SettingsViewHolder) holder;
        Intrinsics.checkNotNullParameter(vh, "holder");

        HelpRow item = items.get(position);
        String name = null;
        // A holder and row of mismatched kinds are left unbound; nothing is written in that case.
        if(vh instanceof SettingsViewHolder.HeaderViewHolder) {
            if(item instanceof HelpRow.HeaderRow) {
                TextView titleView = ((SettingsViewHolder.HeaderViewHolder) vh).titleView;
                name = ((HelpRow.HeaderRow) item).name;
                titleView.setText(name);
            }
        }
        else if(vh instanceof SettingsViewHolder.ItemViewHolder) {
            if(item instanceof HelpRow.ItemRow) {
                ((SettingsViewHolder.ItemViewHolder) vh).background.setTag(item);
                TextView nameView = ((SettingsViewHolder.ItemViewHolder) vh).nameView;
                Help help = ((HelpRow.ItemRow) item).help;
                name = help.title;
                nameView.setText(name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Object tag;
        tag = v == null ? null : v.getTag();

        HelpRow item = null;
        // Clicks on views whose tag is null or not an ItemRow are ignored.
        if(tag instanceof HelpRow.ItemRow) {
            item = (HelpRow.ItemRow) tag;
        }
        if(item == null) {
            return;
        }
        listener.onItemClicked((HelpRow.ItemRow) item);
    }

    /**
     * Common base for the two holder kinds, so onBindViewHolder can cast any holder once and
     * branch on its subclass.
     */
    public abstract static class SettingsViewHolder extends RecyclerView.ViewHolder {
        public SettingsViewHolder(View itemView, DefaultConstructorMarker marker) {
            super(itemView);
        }

        /**
         * Implements SkipItemDecoration.SkippedViewHolder, a marker that header rows carry and
         * item rows do not.
         */
        public static final class HeaderViewHolder extends SettingsViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final TextView titleView;
            public final View root;

            public HeaderViewHolder(View root) {
                super(root, null);
                this.root = root;
                View view = root.findViewById(R.id.settings_header_title);
                Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.settings_header_title)");
                this.titleView = (TextView) view;
            }
        }

        public static final class ItemViewHolder extends SettingsViewHolder {
            /**
             * The view that receives clicks and carries the bound ItemRow as its tag.
             */
            public final View background;
            public final TextView nameView;
            public final View root;

            public ItemViewHolder(View root) {
                super(root, null);
                this.root = root;
                View view = root.findViewById(R.id.settings_item_background);
                Intrinsics.checkNotNullExpressionValue(view, "view.findViewById(R.id.settings_item_background)");
                this.background = view;
                View view2 = root.findViewById(R.id.settings_item_name);
                Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.settings_item_name)");
                this.nameView = (TextView) view2;
            }
        }
    }
}
