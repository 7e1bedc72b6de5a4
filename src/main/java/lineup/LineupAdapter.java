/*
 * Shows a sectioned lineup in a RecyclerView with sticky section headers. A flat list of header,
 * recommended-artists and artist items is grouped into adapter rows: consecutive artists share
 * rows of spanCount cards, and every other item gets a row of its own. The constructor and
 * rebuildIndexTable build itemIndexTable from items, and getItemCount, getItemViewType,
 * getHeaderId and onBindViewHolder all read positions through that table, so it must match the
 * current items. Sticky headers are keyed by each item's order and resolved back to the header
 * item with that order. Artist cards are created by the shared click listener and bound with it.
 */
package lineup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import lineup2.AdapterFactory;
import lineup2.ArtistClickListener;

import app.databinding.RecyclerStringsBinding;

import app.ui.EdgeSpacingDecoration;
import app.ui.SkipItemDecoration;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import app.settings.BindingInflater;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import lists.CollectionUtils;

import lookup.StoreLookup;

import app.state.AppState;

import app.ui.sticky.StickyHeaderAdapter;

import app.lifecycle.Store;

import unnamed.FormatKt;
import unnamed.ItemTypeHelper;

import viewgroups.ViewGroupKt;

import app.questionnaire.ViewUtils;

import viewtype.LineupViewType;

public final class LineupAdapter extends StickyHeaderAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    /**
     * Used to build the artist row containers and their card views in onCreateViewHolder.
     */
    public final Context context;
    /**
     * Holds the adapter rows, each a non-empty list of indices into items. Only artist rows can
     * hold more than one index. The whole table is replaced by rebuildIndexTable.
     */
    public ArrayList<ArrayList<Integer>> itemIndexTable;
    public final ArtistClickListener listener;
    /**
     * This is the caller's list, held by reference, so changes made through it reach the adapter.
     * The index table catches up only on rebuildIndexTable.
     */
    public final ArrayList<LineupItem> items;
    /**
     * Sets the number of cards per artist row. A value of 1 selects full-width single views with
     * side margins; larger values select equal-width grid views.
     */
    public final int spanCount;

    /**
     * Also used for the sticky header. Like the carousel holder, and unlike artist rows, it is
     * marked as a SkipItemDecoration.SkippedViewHolder.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.lineup_header_text);
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public static final class RecommendedArtistsViewHolder extends RecyclerView.ViewHolder implements SkipItemDecoration.SkippedViewHolder {
        public final ArtistClickListener listener;
        public final RecyclerView.LayoutManager layoutManager;
        public final RecyclerView recyclerView;

        public RecommendedArtistsViewHolder(View view, ArtistClickListener artistClickListener) {
            super(view);
            this.listener = artistClickListener;
            // The carousel scrolls horizontally. This layout manager is created once per holder
            // and attached on each bind.
            this.layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            View viewFindViewById = view.findViewById(R.id.lineup_recommended_artists_carousel_recycler_view);
            Intrinsics.checkExpressionValueIsNotNull(viewFindViewById, "itemView.findViewById(R.…s_carousel_recycler_view)");
            this.recyclerView = (RecyclerView) viewFindViewById;
            // Edge spacing of 10 dp and 15 dp, converted to pixels for the current screen density.
            this.recyclerView.addItemDecoration(new EdgeSpacingDecoration((int) ViewUtils.dpToPx(view.getContext(), 10.0f), (int) ViewUtils.dpToPx(view.getContext(), 15.0f)));
        }
    }

    /**
     * Returns the section key for a row: the order of the row's first item. It returns -1 for the
     * carousel row or for a position past the end, and getOrNull keeps a missing row or index from
     * throwing. Example: a row [3, 4] whose item 3 has order 2 gets header id 2.
     */
    @Override
    public int getHeaderId(int i) {
        LineupItem lineupItem;
        // View type ordinal 0 is the recommended artists row, which has no header
        if (i < getItemCount() && getItemViewType(i) != 0) {
            ArrayList<Integer> arrayListOrNull = CollectionsKt.getOrNull(this.itemIndexTable, i);
            Integer numOrNull = arrayListOrNull != null ? CollectionsKt.getOrNull(arrayListOrNull, 0) : null;
            if (numOrNull != null && (lineupItem = CollectionsKt.getOrNull(this.items, numOrNull.intValue())) != null) {
                return lineupItem.getOrder();
            }
        }
        return -1;
    }

    /**
     * Binds the sticky header for a header id, which is a section order, by finding the first
     * HeaderItem with that order. If there is none, the holder is left as it was. Text and
     * background use the theme colors when the theme lookup returns one, and fall back to color
     * resources otherwise.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The header id passed here is a section's order, so the header item of that order is bound.
        Integer headerIndex = CollectionUtils.indexOfFirstOrNull(this.items, item -> item instanceof LineupItem.HeaderItem && item.getOrder() == i);
        if (headerIndex == null) {
            return;
        }
        LineupItem lineupItem = this.items.get(headerIndex);
        Intrinsics.checkExpressionValueIsNotNull(lineupItem, "items[headerPosition]");
        LineupItem lineupItem2 = lineupItem;
        if ((lineupItem2 instanceof LineupItem.HeaderItem) && (viewHolder instanceof HeaderViewHolder)) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            LineupItem.HeaderItem headerItem = (LineupItem.HeaderItem) lineupItem2;
            Context context = headerViewHolder.itemView.getContext();
            headerViewHolder.titleView.setText(headerItem.key);
            TextView textView = headerViewHolder.titleView;
            Intrinsics.checkExpressionValueIsNotNull(context, "c");
            Integer themeColor3 = ViewUtils.getThemeColor(context, "textColorSecondary");
            textView.setTextColor(themeColor3 != null ? themeColor3.intValue() : ViewUtils.getColorResource(context, R.color.textColorSecondary));
            TextView textView2 = headerViewHolder.titleView;
            Integer themeColor = ViewUtils.getThemeColor(context, "windowBackground");
            textView2.setBackgroundColor(themeColor != null ? themeColor.intValue() : ViewUtils.getColorResource(context, R.color.windowBackground));
        }
    }

    /**
     * Sticky headers reuse the normal creation path with view-type ordinal 1, so they get the same
     * layout as header rows inside the list.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        RecyclerView.ViewHolder viewHolderOnCreateViewHolder = createViewHolder(viewGroup, 1);
        Intrinsics.checkExpressionValueIsNotNull(viewHolderOnCreateViewHolder, "createViewHolder(parent, HEADER.rawValue)");
        return viewHolderOnCreateViewHolder;
    }

    /**
     * A row's type comes from its first item. That is enough because only artist rows hold more
     * than one index, and they hold only artists.
     */
    @Override
    public int getItemViewType(int i) {
        int iIntValue = this.itemIndexTable.get(i).get(0).intValue();
        return ItemTypeHelper.ordinal(this.items.get(iIntValue).getViewType());
    }

    /**
     * Maps the ordinal back to a LineupViewType by scanning all values; an ordinal that matches
     * none throws NoSuchElementException. The store is looked up from the parent view and may be
     * null, in which case the carousel binding gets null colors and strings.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder itemViewHolder;
        Store store = StoreLookup.findStore(viewGroup, "parent", "parent.context");
        Objects.requireNonNull(LineupViewType.Companion);
        for (int viewType : LineupViewType.values()) {
            if (ItemTypeHelper.ordinal(viewType) == i) {
                int ordinal = ItemTypeHelper.ordinal(viewType);
                // Artist row: a horizontal container holding spanCount card views. Any row of this
                // type can reuse it, with slots filled or hidden at bind time.
                if (ordinal == 2) {
                    LinearLayout linearLayout = new LinearLayout(this.context);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    // A single column gets 16 dp margins on both sides, while grid rows span the
                    // full width.
                    if (this.spanCount == 1) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        marginLayoutParams.setMargins((int) ViewUtils.dpToPx(viewGroup.getContext(), 16.0f), 0, (int) ViewUtils.dpToPx(viewGroup.getContext(), 16.0f), 0);
                        linearLayout.setLayoutParams(marginLayoutParams);
                    } else {
                        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    // One child view per span
                    while (linearLayout.getChildCount() < this.spanCount) {
                        LinearLayout.LayoutParams layoutParams;
                        if (this.spanCount == 1) {
                            View viewCreateSingleItemView = this.listener.createSingleItemView(this.context);
                            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            viewCreateSingleItemView.setLayoutParams(layoutParams);
                            linearLayout.addView(viewCreateSingleItemView);
                        } else {
                            View viewCreateGridItemView = this.listener.createGridItemView(this.context);
                            // Zero width with weight 1 gives every grid card an equal share of the
                            // row; for example, with spanCount 3 each card takes a third.
                            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.weight = 1.0f;
                            viewCreateGridItemView.setLayoutParams(layoutParams);
                            linearLayout.addView(viewCreateGridItemView);
                        }
                    }
                    itemViewHolder = new ItemViewHolder(linearLayout);
                } else if (ordinal == 1) {
                    itemViewHolder = new HeaderViewHolder(BindingInflater.inflate(viewGroup, R.layout.lineup_header));
                } else {
                    // Any ordinal other than 0, 1 and 2 throws here.
                    if (ordinal != 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    RecyclerStringsBinding recyclerStringsBinding = (RecyclerStringsBinding) BindingInflater.inflateBinding(viewGroup, R.layout.lineup_recommended_artists, false);
                    AppState appState = store != null ? (AppState) store.state : null;
                    recyclerStringsBinding.setColors(appState != null ? appState.colors : null);
                    recyclerStringsBinding.setStrings(appState != null ? appState.strings : null);
                    recyclerStringsBinding.setColors(appState != null ? appState.colors : null);
                    recyclerStringsBinding.executePendingBindings();
                    View view = recyclerStringsBinding.getRoot();
                    Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
                    itemViewHolder = new RecommendedArtistsViewHolder(view, this.listener);
                }
                return itemViewHolder;
            }
        }
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public int getItemCount() {
        return this.itemIndexTable.size();
    }

    /**
     * Binds according to the type of the row's first item: ordinal 0 fills the carousel, 1 sets
     * the header text, and anything else is treated as an artist row. In the carousel branch a
     * holder of an unexpected class is ignored, but in the other branches it fails the cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        int iIntValue = this.itemIndexTable.get(i).get(0).intValue();
        int viewType = ItemTypeHelper.ordinal(this.items.get(iIntValue).getViewType());
        if (viewType == 0) {
            LineupItem lineupItem = this.items.get(iIntValue);
            if (!(lineupItem instanceof LineupItem.RecommendedArtistsItem)) {
                lineupItem = null;
            }
            LineupItem.RecommendedArtistsItem recommendedArtistsItem = (LineupItem.RecommendedArtistsItem) lineupItem;
            if (recommendedArtistsItem != null) {
                if (!(viewHolder instanceof RecommendedArtistsViewHolder)) {
                    viewHolder = null;
                }
                RecommendedArtistsViewHolder recommendedArtistsViewHolder3 = (RecommendedArtistsViewHolder) viewHolder;
                if (recommendedArtistsViewHolder3 != null) {
                    // This setup runs on every bind. An adapter that is already attached is
                    // notified instead of replaced, so a LineupCarouselAdapter is created only the
                    // first time a holder is bound.
                    recommendedArtistsViewHolder3.recyclerView.setHasFixedSize(true);
                    recommendedArtistsViewHolder3.recyclerView.setLayoutManager(recommendedArtistsViewHolder3.layoutManager);
                    recommendedArtistsViewHolder3.recyclerView.setFocusable(false);
                    RecyclerView.Adapter adapter = recommendedArtistsViewHolder3.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        recommendedArtistsViewHolder3.recyclerView.setAdapter(new LineupCarouselAdapter(recommendedArtistsItem.artists, recommendedArtistsViewHolder3.listener));
                    }
                }
                return;
            }
            return;
        }
        if (viewType != 1) {
            LinearLayout linearLayout = (LinearLayout) ((ItemViewHolder) viewHolder).itemView;
            // Stays true only when no artist in this row has tags
            boolean zIsEmpty = true;
            // The flag is computed over the whole row before any card is bound, and the same value
            // is passed to every card in the row. For example, one tagged artist among three sets
            // it to false for all three.
            Iterable iterableWithIndex = CollectionsKt.withIndex(this.itemIndexTable.get(i));
            if (!(iterableWithIndex instanceof Collection) || !((Collection) iterableWithIndex).isEmpty()) {
                Iterator it = iterableWithIndex.iterator();
                while (it.hasNext()) {
                    Collection collection = ((LineupItem.ArtistItem) this.items.get(((Number) ((IndexedValue) it.next()).getValue()).intValue())).artist.tags;
                    if (!(collection == null || collection.isEmpty())) {
                        zIsEmpty = false;
                        break;
                    }
                }
            }
            Iterator<Integer> it3 = this.itemIndexTable.get(i).iterator();
            int childIndex = 0;
            while (it3.hasNext()) {
                // Child k of the container shows the k-th index of the row. Children that are not
                // AdapterFactory views are left untouched.
                int i3 = childIndex + 1;
                int iIntValue2 = it3.next().intValue();
                View childAt2 = ViewGroupKt.get(linearLayout, childIndex);
                if (!(childAt2 instanceof AdapterFactory)) {
                    childAt2 = null;
                }
                AdapterFactory adapterFactory = (AdapterFactory) childAt2;
                LineupItem.ArtistItem artistItem = (LineupItem.ArtistItem) this.items.get(iIntValue2);
                if (adapterFactory != null) {
                    adapterFactory.bind(artistItem.artist, zIsEmpty, this.listener);
                }
                // Earlier binds of this recycled container may have hidden slots, so each bound
                // card is made visible again.
                if (adapterFactory != null) {
                    adapterFactory.setVisibility(View.VISIBLE);
                }
                childIndex = i3;
            }
            // Unused slots are made INVISIBLE rather than GONE so they keep their space and the
            // weighted cards keep the same width. Example: with spanCount 3, a row of two indices
            // hides child 2.
            for (int size = this.itemIndexTable.get(i).size(); size < this.spanCount; size++) {
                ViewGroupKt.get(linearLayout, size).setVisibility(View.INVISIBLE);
            }
            return;
        }
        // Header rows inside the list only get the key as text, without the theme colors that
        // bindHeader applies.
        LineupItem.HeaderItem headerItem = (LineupItem.HeaderItem) this.items.get(iIntValue);
        ((HeaderViewHolder) viewHolder).titleView.setText(headerItem.key);
    }

    /**
     * Builds the index table from the given items and span count right away. The span count stays
     * fixed for the adapter's lifetime.
     */
    public LineupAdapter(Context context, int i, ArrayList<LineupItem> arrayList, ArtistClickListener artistClickListener) {
        super();
        Intrinsics.checkParameterIsNotNull(arrayList, "items");
        this.context = context;
        this.spanCount = i;
        this.items = arrayList;
        this.listener = artistClickListener;
        this.itemIndexTable = buildIndexTable(i, this.items);
    }

    /**
     * Call this after changing items. Counts, positions and header ids come from the table, so
     * without it they point at stale indices.
     */
    public final void rebuildIndexTable() {
        this.itemIndexTable = buildIndexTable(this.spanCount, this.items);
    }

    /**
     * Walks items in order and groups them into rows. An artist joins the last row only when the
     * previous item is also an artist and that row has room; otherwise it starts a new row.
     * Carousel and header items always get their own row, and items of other types get none.
     * Example with spanCount 2 and items [header, artist, artist, artist, header, artist]: the
     * rows are [[0], [1, 2], [3], [4], [5]].
     */
    public final ArrayList<ArrayList<Integer>> buildIndexTable(int spanCount, List<? extends LineupItem> items) {
        ArrayList<ArrayList<Integer>> arrayList = new ArrayList<>();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            int viewType = ItemTypeHelper.ordinal(items.get(i).getViewType());
            if (viewType == 2) {
                // Artists fill the current row; the first item or an artist right after a header or a carousel starts a new row
                if (i != 0 && items.get(i - 1).getViewType() == LineupViewType.ARTIST && arrayList.get(arrayList.size() - 1).size() < spanCount) {
                    arrayList.get(arrayList.size() - 1).add(Integer.valueOf(i));
                } else {
                    arrayList.add(CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(i)}));
                }
            } else if (viewType == 1 || viewType == 0) {
                arrayList.add(CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(i)}));
            }
        }
        return arrayList;
    }

    /**
     * Returns the row of every artist item whose artistId matches, in item order, by scanning the
     * table for the first row that contains each item's index. An artist listed twice yields two
     * entries, possibly the same row twice, and no match yields an empty list.
     */
    public final List<Integer> getRowIndicesFor(int artistId) {
        Iterable iterableWithIndex = CollectionsKt.withIndex(this.items);
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        for (Object indexed : iterableWithIndex) {
            IndexedValue hourLabel = (IndexedValue) indexed;
            LineupItem lineupItem = (LineupItem) hourLabel.getValue();
            final int itemIndex = hourLabel.getIndex();
            Integer rowIndex;
            if ((lineupItem instanceof LineupItem.ArtistItem) && ((LineupItem.ArtistItem) lineupItem).artist.artistId == artistId) {
                // contains boxes itemIndex, so each row is searched by value.
                rowIndex = CollectionUtils.indexOfFirstOrNull(this.itemIndexTable, row -> ((ArrayList) row).contains(itemIndex));
            } else {
                rowIndex = null;
            }
            if (rowIndex != null) {
                arrayList2.add(rowIndex);
            }
        }
        return arrayList2;
    }
}
