/*
 * Renders a sectioned map menu list from a list of FeedItem entries, with sticky section headers.
 * Each item's view type is turned into an ordinal that picks one of seven view holders. Each
 * holder is built from its layout and given the Colors from the current Store's AppState, then
 * filled in during binding. Clicks end up at the SpotCategoriesListener: tapping a tagged cell
 * selects its category, the featured menu reports through onGroupSelected, a header's action
 * button clears the filter, the action row saves or shares a spot, and the nested my-spots list
 * dispatches item events.
 */
package app.map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;
import app.analytics.event.ButtonExtensionsKt;
import app.category.CategoryClickListener;
import app.databinding.ButtonPairBinding2;
import app.databinding.FloatingButtonBinding;
import app.databinding.LabelBinding2;
import app.databinding.MaterialButtonBinding2;
import app.databinding.RecyclerColorsBinding2;
import app.image.ImageBindingAdapter;
import app.lifecycle.Store;
import app.menu.MenuItemType;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.SpotSelector;
import app.ui.EdgeSpacingDecoration;
import app.ui.SkipItemDecoration;
import app.ui.sticky.StickyHeaderAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.map.FeaturedSpotCategoryMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;
import unnamed.DateHashUtils;
import kotlin.NoWhenBranchMatchedException;

/**
 * Also serves as the click target for holder root views and as the category callback for the
 * featured menu, so one instance forwards both kinds of selection to the same listener.
 */
public final class MapMenuAdapter extends StickyHeaderAdapter
        implements View.OnClickListener, CategoryClickListener {

    /**
     * Held by reference and never changed here; positions passed to the adapter methods index
     * straight into this list.
     */
    public final ArrayList<FeedItem> items;
    /**
     * Maps an item position to the position of the header that owns it; getHeaderId reads it and
     * bindHeader then binds the item at that header position.
     */
    public final HashMap<Integer, Integer> headerPositions;
    /**
     * Receives every user action from this adapter and is handed to the holders that raise their
     * own events.
     */
    public final SpotCategoriesListener listener;

    public MapMenuAdapter(
            ArrayList<FeedItem> items,
            HashMap<Integer, Integer> headerPositions,
            SpotCategoriesListener listener) {
        this.items = items;
        this.headerPositions = headerPositions;
        this.listener = listener;
    }

    // MARK: - Sticky Header

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int headerPosition) {
        // The cast throws if a holder not derived from SectionViewHolder is passed in.
        SectionViewHolder vh = (SectionViewHolder) holder;
        FeedItem it = items.get(headerPosition);

        // Binds only when the item at the header position really is a SectionHeader and the holder
        // is a header holder; in any other case the sticky header keeps whatever it showed before.
        if (it instanceof FeedItem.SectionHeader && vh instanceof SectionViewHolder.HeaderViewHolder) {
            FeedItem.SectionHeader si = (FeedItem.SectionHeader) it;
            ((SectionViewHolder.HeaderViewHolder) vh).bind(si);
        }
    }

    /**
     * Builds the sticky header view exactly as onCreateViewHolder does for type ordinal 0, so the
     * floating header and the in-list header look the same.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        MaterialButtonBinding2 binding = (MaterialButtonBinding2) BindingInflater.inflate(parent, R.layout.map_menus_section_header, false, 2);
        // A missing Store, or a Store with no state yet, leaves colors null, and null is passed on
        // to setColors.
        Store lifecycle2 = lookup.StoreLookup.fromView(parent, "parent.context");
        AppState appState;
        Colors colors;
        if (lifecycle2 != null && (appState = (AppState) lifecycle2.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        // executePendingBindings applies the colors at once, so the view is already styled when it
        // is returned rather than after the next frame.
        binding.setColors(colors);
        binding.executePendingBindings();
        View view = binding.getRoot();
        // The header root has no SpotSelector tag, so this adapter-level click returns without
        // effect; the header's action text has its own listener set in bind.
        view.setOnClickListener(this);
        return new SectionViewHolder.HeaderViewHolder(view, this.listener);
    }

    /**
     * Returns the owning header's position, or -1 when there is none. With headerPositions {0→0,
     * 1→0, 5→5}, position 1 gives 0, position 3 gives -1, and any position at or beyond
     * getItemCount gives -1 without reading the map.
     */
    @Override
    public int getHeaderId(int position) {
        if (position >= getItemCount()) {
            return -1;
        }
        Integer headerPosition = headerPositions.get(position);
        return headerPosition != null ? headerPosition : -1;
    }

    // MARK: - RecyclerView

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The ordinal returned here is the type that onCreateViewHolder matches against MenuItemType
     * values, so both must use the same ItemTypeHelper mapping.
     */
    @Override
    public int getItemViewType(int position) {
        return ItemTypeHelper.ordinal(items.get(position).getViewType());
    }

    /**
     * Dispatches on the holder class, then checks that the item has the matching FeedItem subtype.
     * If the two disagree, nothing is written and the recycled holder keeps its old content.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder vh = (SectionViewHolder) holder;
        FeedItem it = items.get(position);

        if (vh instanceof SectionViewHolder.HeaderViewHolder) {
            SectionViewHolder.HeaderViewHolder uh = (SectionViewHolder.HeaderViewHolder) vh;
            if (it instanceof FeedItem.SectionHeader) {
                FeedItem.SectionHeader si = (FeedItem.SectionHeader) it;
                uh.bind(si);
            }
        } else if (vh instanceof SectionViewHolder.DescriptionViewHolder) {
            SectionViewHolder.DescriptionViewHolder uh = (SectionViewHolder.DescriptionViewHolder) vh;
            if (it instanceof FeedItem.Description) {
                FeedItem.Description si = (FeedItem.Description) it;
                // Goes through setOptionalText so that a missing description is handled by that
                // helper instead of being written as text.
                ViewUtils.setOptionalText(uh.textView, si.text);
            }
        } else if (vh instanceof SectionViewHolder.ActionViewHolder) {
            SectionViewHolder.ActionViewHolder uh = (SectionViewHolder.ActionViewHolder) vh;
            if (it instanceof FeedItem.Action) {
                MaterialButton saveButton = uh.saveButton;
                // The button label is looked up by a string key through DateHashUtils; the share
                // button below follows the same steps with its own key and icon.
                DateHashUtils.setButtonText(uh.view, "view.context", "map_save_current_location", saveButton);
                ButtonExtensionsKt.applyQuaternaryStyle(uh.saveButton);
                MaterialButton saveButton2 = uh.saveButton;
                Context context2 = uh.view.getContext();
                ButtonExtensionsKt.setIconFromImage(saveButton2, ViewUtils.loadImage(context2, "spot_save_inactive"));
                // The holder itself is the click listener and tells the two buttons apart by view
                // id.
                saveButton.setOnClickListener(uh);

                MaterialButton shareButton = uh.shareButton;
                DateHashUtils.setButtonText(uh.view, "view.context", "map_share_current_location", shareButton);
                ButtonExtensionsKt.applyQuaternaryStyle(uh.shareButton);
                MaterialButton shareButton2 = uh.shareButton;
                Context context3 = uh.view.getContext();
                ButtonExtensionsKt.setIconFromImage(shareButton2, ViewUtils.loadImage(context3, "share_icon_small"));
                shareButton.setOnClickListener(uh);
            }
        } else if (vh instanceof SectionViewHolder.CategoryViewHolder) {
            SectionViewHolder.CategoryViewHolder uh = (SectionViewHolder.CategoryViewHolder) vh;
            if (it instanceof FeedItem.FeaturedItems) {
                FeedItem.FeaturedItems si = (FeedItem.FeaturedItems) it;
                // Passing this adapter as the CategoryClickListener sends a chosen group to
                // onGroupSelected.
                uh.categoryMenu.update(si.items, this);
            }
        } else if (vh instanceof SectionViewHolder.MySpotViewHolder) {
            SectionViewHolder.MySpotViewHolder uh = (SectionViewHolder.MySpotViewHolder) vh;
            if (it instanceof FeedItem.MyItems) {
                FeedItem.MyItems si = (FeedItem.MyItems) it;
                // The same layoutManager instance is reattached on every bind, and a new
                // MySpotsAdapter is built from the item's list each time. The holder is the item
                // click listener, so nested clicks reach onItemClick.
                uh.recyclerView.setHasFixedSize(true);
                uh.recyclerView.setLayoutManager(uh.layoutManager);
                uh.recyclerView.setAdapter(new MySpotsAdapter(si.items, uh));
            }
        } else if (vh instanceof SectionViewHolder.CellViewHolder) {
            if (it instanceof FeedItem.Item) {
                // Tags the root with the SpotSelector so that the adapter's onClick, set on this
                // root in onCreateViewHolder, can recover which category was tapped.
                vh.getView().setTag(((FeedItem.Item) it).item);

                SectionViewHolder.CellViewHolder uh = (SectionViewHolder.CellViewHolder) vh;
                FeedItem.Item si = (FeedItem.Item) it;

                FloatingActionButton iconButton = uh.iconButton;
                SpotSelector group = si.item;
                Context context4 = vh.getView().getContext();
                // The background tint, icon and label each come from the same SpotSelector,
                // resolved against the button's or view's context.
                iconButton.setBackgroundTintList(ColorStateList.valueOf(group.colorFor(context4)));

                ImageButton iconButton2 = uh.iconButton;
                SpotSelector iconGroup = si.item;
                Context context5 = iconButton2.getContext();
                ImageBindingAdapter.setImage(iconButton2, iconGroup.getIcon(context5));

                TextView textView = uh.textView;
                SpotSelector labelGroup = si.item;
                Context context6 = textView.getContext();
                textView.setText(labelGroup.getLabel(context6));
            }
        }
    }

    /**
     * Scans every MenuItemType for the one whose ordinal equals the requested type, then builds
     * the holder for that ordinal. A type with no matching value throws NoSuchElementException; a
     * matching value whose ordinal is outside 0–6 reaches the default branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Look up the item type whose ordinal equals the requested view type
        for (int it : MenuItemType.values()) {
            // The ordinal is computed with the same helper as in getItemViewType, so a type
            // produced there always finds its entry here.
            int itemType = ItemTypeHelper.ordinal(it);
            boolean matches = true;
            if (itemType != type) {
                matches = false;
            }
            if (matches) {
                int ordinal = ItemTypeHelper.ordinal(it);
                Colors colors = null;
                SectionViewHolder holder;
                // Every case except Category and Space inflates a data-bound layout and applies
                // Colors from the AppState before wrapping the root in its holder.
                switch (ordinal) {
                    case 0: { // Header
                        MaterialButtonBinding2 binding = (MaterialButtonBinding2) BindingInflater.inflate(parent, R.layout.map_menus_section_header, false, 2);
                        Store lifecycle2 = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (lifecycle2 != null) {
                            AppState appState = (AppState) lifecycle2.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View view = binding.getRoot();
                        view.setOnClickListener(this);
                        holder = new SectionViewHolder.HeaderViewHolder(view, this.listener);
                        break;
                    }
                    case 1: { // Category
                        Context context = parent.getContext();
                        // The category menu is built in code instead of inflated, so it gets no
                        // Colors binding here.
                        FeaturedSpotCategoryMenu view = new FeaturedSpotCategoryMenu(context, null, 0, 6);
                        holder = new SectionViewHolder.CategoryViewHolder(view);
                        break;
                    }
                    case 2: { // Description
                        LabelBinding2 binding = (LabelBinding2) BindingInflater.inflate(parent, R.layout.map_menus_description, false, 2);
                        Store lifecycle2 = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (lifecycle2 != null) {
                            AppState appState = (AppState) lifecycle2.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View view = binding.getRoot();
                        holder = new SectionViewHolder.DescriptionViewHolder(view);
                        break;
                    }
                    case 3: { // Action
                        ButtonPairBinding2 binding = (ButtonPairBinding2) BindingInflater.inflate(parent, R.layout.map_menus_action, false, 2);
                        Store lifecycle2 = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (lifecycle2 != null) {
                            AppState appState = (AppState) lifecycle2.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View view = binding.getRoot();
                        view.setOnClickListener(this);
                        holder = new SectionViewHolder.ActionViewHolder(view, this.listener);
                        break;
                    }
                    case 4: { // My
                        RecyclerColorsBinding2 binding = (RecyclerColorsBinding2) BindingInflater.inflate(parent, R.layout.map_menus_my, false, 2);
                        Store lifecycle2 = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (lifecycle2 != null) {
                            AppState appState = (AppState) lifecycle2.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View view = binding.getRoot();
                        view.setOnClickListener(this);
                        holder = new SectionViewHolder.MySpotViewHolder(view, this.listener);
                        break;
                    }
                    case 5: { // Cell
                        FloatingButtonBinding binding = (FloatingButtonBinding) BindingInflater.inflate(parent, R.layout.map_menus_cell, false, 2);
                        Store lifecycle2 = lookup.StoreLookup.fromView(parent, "parent.context");
                        if (lifecycle2 != null) {
                            AppState appState = (AppState) lifecycle2.state;
                            if (appState != null) {
                                colors = appState.colors;
                            }
                        }
                        binding.setColors(colors);
                        binding.executePendingBindings();
                        View view = binding.getRoot();
                        view.setOnClickListener(this);
                        holder = new SectionViewHolder.CellViewHolder(view);
                        break;
                    }
                    case 6: { // Space
                        // The spacer has no binding, no colors and no click listener; its holder
                        // is never touched by onBindViewHolder.
                        View view = BindingInflater.inflate(parent, R.layout.map_menus_space);
                        holder = new SectionViewHolder.SpaceViewHolder(view);
                        break;
                    }
                    default:
                        // Any ordinal outside the seven handled cases fails here and is not turned
                        // into a default view.
                        throw new NoWhenBranchMatchedException();
                }

                return holder;
            }
        }
        // Reached only when no MenuItemType has an ordinal equal to the requested type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Handles clicks on the holder roots that were given this adapter as listener. Among those,
     * only cell roots are tagged with a SpotSelector in this adapter, so clicks on other roots
     * return without effect.
     */
    @Override
    public void onClick(View view) {
        SpotSelector tag;
        if (view == null) {
            tag = null;
        } else {
            Object tag2 = view.getTag();
            // A null view, a missing tag or a tag of another type all end in the early return
            // below.
            if (!(tag2 instanceof SpotSelector)) {
                tag = null;
            } else {
                tag = (SpotSelector) tag2;
            }
        }
        if (tag == null) {
            return;
        }
        SpotSelector semantic = tag;
        this.listener.selectCategory(semantic);
    }

    /**
     * Featured-menu selections go to the same selectCategory call that cell taps use.
     */
    @Override
    public void onGroupSelected(SpotSelector group) {
        this.listener.selectCategory(group);
    }

    // MARK: - Item View Holder

    public static abstract class SectionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that getView has a default; each subclass overrides getView to return the same
         * view it passed to super.
         */
        public final View rootView;

        public SectionViewHolder(View view) {
            super(view);
            this.rootView = view;
        }

        public View getView() {
            return this.rootView;
        }

        /**
         * Holder for vertical spacing only; no bind branch handles it.
         */
        public static final class SpaceViewHolder extends SectionViewHolder {
            public final View view;

            public SpaceViewHolder(View view) {
                super(view);
                this.view = view;
            }

            @Override
            public View getView() {
                return this.view;
            }
        }

        /**
         * Looks up the label and the floating icon button once, so onBindViewHolder only sets
         * their content.
         */
        public static final class CellViewHolder extends SectionViewHolder {
            public final View view;
            public final TextView textView;
            public final FloatingActionButton iconButton;

            public CellViewHolder(View view) {
                super(view);
                this.view = view;
                View findViewById = view.findViewById(R.id.map_menus_cell_text);
                this.textView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.map_menus_cell_icon);
                this.iconButton = (FloatingActionButton) findViewById2;
            }

            @Override
            public View getView() {
                return this.view;
            }
        }

        /**
         * Hosts a nested horizontal list of the user's spots and relays that list's item clicks to
         * the listener.
         */
        public static final class MySpotViewHolder extends SectionViewHolder implements SkipItemDecoration.SkippedViewHolder, SpotItemClickListener {
            public final View view;
            public final SpotCategoriesListener listener;
            public final RecyclerView.LayoutManager layoutManager;
            public RecyclerView recyclerView;

            public MySpotViewHolder(View view, SpotCategoriesListener listener) {
                super(view);
                this.view = view;
                this.listener = listener;
                // The list is horizontal and not reversed.
                this.layoutManager = new LinearLayoutManager(this.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                // The spacing decoration is added once here rather than in onBindViewHolder;
                // adding it on every bind would stack the spacing again each time the holder is
                // reused.
                View recycler = view.findViewById(R.id.map_spot_category_my_recycler_view);
                this.recyclerView = (RecyclerView) recycler;
                // The two dp values, 10 and 15, are converted to pixels and truncated to int
                // before being handed to EdgeSpacingDecoration.
                EdgeSpacingDecoration divider = new EdgeSpacingDecoration((int) FormatKt.dp(this.itemView, "itemView.context", 10.0f), (int) FormatKt.dp(this.itemView, "itemView.context", 15.0f));
                this.recyclerView.addItemDecoration(divider);
            }

            /**
             * Called by MySpotsAdapter through the holder passed to it in onBindViewHolder.
             */
            @Override
            public void onItemClick(SpotListItem group) {
                this.listener.dispatchEvent(group);
            }

            @Override
            public View getView() {
                return this.view;
            }
        }

        /**
         * Holds the save and share buttons; the buttons' text, style and icons are applied at bind
         * time, not here.
         */
        public static final class ActionViewHolder extends SectionViewHolder implements SkipItemDecoration.SkippedViewHolder, View.OnClickListener {
            public final View view;
            public final SpotCategoriesListener listener;
            public final MaterialButton saveButton;
            public final MaterialButton shareButton;

            public ActionViewHolder(View view, SpotCategoriesListener listener) {
                super(view);
                this.view = view;
                this.listener = listener;
                View findViewById = view.findViewById(R.id.map_menus_action_save_button);
                MaterialButton materialButton = (MaterialButton) findViewById;
                this.saveButton = materialButton;
                View findViewById2 = view.findViewById(R.id.map_menus_action_share_button);
                this.shareButton = (MaterialButton) findViewById2;
            }

            @Override
            public View getView() {
                return this.view;
            }

            @Override
            public void onClick(View v) {
                // A null view becomes a null id, which like any unknown id matches neither button
                // and does nothing.
                Integer valueOf = v == null ? null : Integer.valueOf(v.getId());
                // The save button's id calls addUserSpot and the share button's id calls
                // shareSpot; each click triggers at most one of them.
                if (valueOf == null || valueOf.intValue() != R.id.map_menus_action_save_button) {
                    if (valueOf != null && valueOf.intValue() == R.id.map_menus_action_share_button) {
                        this.listener.shareSpot();
                        return;
                    }
                    return;
                }
                this.listener.addUserSpot();
            }
        }

        /**
         * Holds the single description text view filled through setOptionalText.
         */
        public static final class DescriptionViewHolder extends SectionViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final View view;
            public final TextView textView;

            public DescriptionViewHolder(View view) {
                super(view);
                this.view = view;
                View findViewById = view.findViewById(R.id.map_menus_description);
                this.textView = (TextView) findViewById;
            }

            @Override
            public View getView() {
                return this.view;
            }
        }

        /**
         * Unlike the other holders, this one keeps its menu view as the only field and returns it
         * from getView.
         */
        public static final class CategoryViewHolder extends SectionViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final FeaturedSpotCategoryMenu categoryMenu;

            @Override
            public View getView() {
                return this.categoryMenu;
            }

            public CategoryViewHolder(FeaturedSpotCategoryMenu view) {
                super(view);
                this.categoryMenu = view;
            }
        }

        /**
         * Used both for in-list headers and for the sticky header copy made by
         * createHeaderViewHolder.
         */
        public static final class HeaderViewHolder extends SectionViewHolder implements SkipItemDecoration.SkippedViewHolder, View.OnClickListener {
            public final View view;
            public final SpotCategoriesListener listener;
            public final TextView titleView;
            public final TextView actionView;

            public HeaderViewHolder(View view, SpotCategoriesListener listener) {
                super(view);
                this.view = view;
                this.listener = listener;
                View findViewById = view.findViewById(R.id.map_menus_section_header_text);
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.map_menus_section_header_button);
                this.actionView = (TextView) findViewById2;
            }

            @Override
            public View getView() {
                return this.view;
            }

            /**
             * Sets the title and the action text through setOptionalText, then wires the action
             * view to this holder. The action view is set up again on each bind, which keeps the
             * listener after the holder is recycled.
             */
            public final void bind(FeedItem.SectionHeader item) {
                ViewUtils.setOptionalText(this.titleView, item.title);
                ViewUtils.setOptionalText(this.actionView, item.buttonTitle);
                this.actionView.setOnClickListener(this);
            }

            /**
             * Whatever header's action was tapped, the same clearFilter call is made; the item is
             * not consulted.
             */
            @Override
            public void onClick(View v) {
                this.listener.clearFilter();
            }
        }
    }
}
