/*
 * Shows the spots that match one SpotFilter, taken from the fragment's arguments, in a
 * RecyclerView with a title and a close button. onAttach reads the filter. onCreateView builds the
 * views and an adapter that is given the spots list, the congestionByHour map and this fragment as
 * its SpotListCallback. onViewCreated subscribes to the store through SpotListRenderReference and
 * renders the current MapState once. renderState sets the title, rebuilds the congestion badges,
 * builds a SpotListDetail of group selectors and spot items for the filter, hands it to a consumer
 * bound to this fragment and then asks the adapter to redraw. Taps on groups and spots become
 * MapAction dispatches on the store, and the close button asks a parent MapFragment to reset its
 * mode.
 */
package app.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.SpotCategoryViewEvent;

import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;

import app.databinding.ToolbarBinding5;

import dispatch.ActionDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ConsumerAdapter;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.questionnaire.ViewUtils;

import app.state.Action;
import app.state.AppState;
import app.state.MapAction;

import app.state2.Badge;
import app.state2.ListItem;
import app.state2.SpotSelector;
import app.state2.MapState;
import app.state2.SpotFilter;
import app.state2.SpotListDetail;

import app.ui.SkipItemDecoration;

import app.util.FragmentUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

public final class SpotListFragment extends Fragment implements SpotListCallback, View.OnClickListener {

    /**
     * Companion holds no members, and its constructor ignores the marker argument, so the single
     * instance carries no state.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The same ArrayList object is passed to the adapter in onCreateView; being final, it is never
     * replaced, only changed in place.
     */
    public final ArrayList<app.map.ListItem> spots = new ArrayList<>();
    /**
     * Maps an hour to the badges shown for it. updateCongestionIcons refills it, and onCreateView
     * passes this same map object to the adapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    public final HashMap<Integer, List<Badge>> congestionByHour = new HashMap<>();
    /**
     * Store subscription opened in onViewCreated and closed in onDestroyView; it is null while no
     * view exists or when no store was found.
     */
    public Subscription subscription;
    /**
     * Filter read from the "spot_list" argument in onAttach. It is null when the fragment has no
     * arguments, and then renderState sets an empty title and builds no list.
     */
    public SpotFilter spotList;
    /**
     * These view fields are assigned only in onCreateView; the null checks before each use throw
     * an uninitialized-property error if renderState or an event arrives earlier.
     */
    public RecyclerView.LayoutManager layoutManager;
    public SpotListAdapter viewAdapter;
    public RecyclerView recyclerView;
    public TextView titleTextView;
    public ImageButton closeButton;

    /**
     * Called from onViewCreated and on Resumed events with the store's MapState. It needs
     * titleTextView and viewAdapter, so it must not run before onCreateView, and it needs a
     * Context whenever a filter is set because requireContext throws without one.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void renderState(MapState map) {
        TextView textView = titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }

        // A single filter gives one localized name, and a combined filter joins both names with "
        // | " in the order its type names them. For example, area North with category Food gives
        // "North | Food" for AreaCategoryFilter and "Food | North" for CategoryAreaFilter.
        SpotFilter spotFilter = spotList;
        String queryText;
        if (spotFilter == null) {
            queryText = null;
        } else {
            Context context = requireContext();
            if (spotFilter instanceof SpotFilter.AreaFilter) {
                queryText = ((SpotFilter.AreaFilter) spotFilter).area.localizedName(context);
            } else if (spotFilter instanceof SpotFilter.AreaCategoryFilter) {
                SpotFilter.AreaCategoryFilter areaCategoryFilter = (SpotFilter.AreaCategoryFilter) spotFilter;
                // Separator " | ", empty prefix and postfix and a limit of -1, so nothing is
                // truncated and the "..." marker is never used.
                queryText = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{areaCategoryFilter.area.localizedName(context), areaCategoryFilter.category.localizedName(context)}), " | ", "", "", -1, "...", null);
            } else if (spotFilter instanceof SpotFilter.CategoryFilter) {
                queryText = ((SpotFilter.CategoryFilter) spotFilter).category.localizedName(context);
            } else if (spotFilter instanceof SpotFilter.CategoryAreaFilter) {
                SpotFilter.CategoryAreaFilter categoryAreaFilter = (SpotFilter.CategoryAreaFilter) spotFilter;
                queryText = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{categoryAreaFilter.category.localizedName(context), categoryAreaFilter.area.localizedName(context)}), " | ", "", "", -1, "...", null);
            } else {
                // Any SpotFilter other than the four subtypes and NoFilter.ALL throws, so a new
                // subtype needs a branch here and in the list builder below.
                if (!Intrinsics.areEqual(spotFilter, SpotFilter.NoFilter.ALL)) {
                    throw new NoWhenBranchMatchedException();
                }
                queryText = ViewUtils.localizedString(context, "saved");
            }
        }
        textView.setText(queryText);

        // Congestion data comes from the store's alvato list. A missing store, state or list is
        // treated as empty, which clears every badge.
        Store store = FragmentUtils.findStore(this);
        List<Congestion> list = null;
        AppState state;
        if (store != null && (state = (AppState) store.state) != null) {
            list = state.alvato;
        }

        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        updateCongestionIcons(list);
        SpotFilter spotFilter1 = spotList;
        if (spotFilter1 != null) {
            // Builds the list contents for the current filter
            io.reactivex.Observable observable;
            // For an area filter, groups are the categories from getSortedCategories that have at
            // least one spot in this area, and active groups apply the same test to
            // getActiveCategories; spots with no area never match. Example: with Food and Shop
            // sorted and only a Food spot in the area, groups holds a single Food CategoryGroup.
            if (spotFilter1 instanceof SpotFilter.AreaFilter) {
                SpotFilter.AreaFilter areaFilter = (SpotFilter.AreaFilter) spotFilter1;
                ArrayList<SpotCategory> sortedCategories = new ArrayList<>();
                for (SpotCategory category : map.getSortedCategories()) {
                    ArrayList<Spot> categorySpots = new ArrayList<>();
                    for (Spot spot : map.spots) {
                        Area area = spot.area;
                        if (area != null && area.id == areaFilter.area.id && Intrinsics.areEqual(spot.category, category)) {
                            categorySpots.add(spot);
                        }
                    }
                    if (!categorySpots.isEmpty()) {
                        sortedCategories.add(category);
                    }
                }
                // collectionSizeOrDefault uses the source size as the initial capacity and falls
                // back to 10 for an Iterable that is not a Collection.
                ArrayList<SpotSelector> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedCategories, 10));
                for (SpotCategory category : sortedCategories) {
                    groups.add(new SpotSelector.CategoryGroup(category));
                }

                ArrayList<SpotCategory> activeCategories = new ArrayList<>();
                for (SpotCategory category : map.getActiveCategories()) {
                    ArrayList<Spot> categorySpots = new ArrayList<>();
                    for (Spot spot : map.spots) {
                        Area area = spot.area;
                        if (area != null && area.id == areaFilter.area.id && Intrinsics.areEqual(spot.category, category)) {
                            categorySpots.add(spot);
                        }
                    }
                    if (!categorySpots.isEmpty()) {
                        activeCategories.add(category);
                    }
                }
                ArrayList<SpotSelector> activeGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeCategories, 10));
                for (SpotCategory category : activeCategories) {
                    activeGroups.add(new SpotSelector.CategoryGroup(category));
                }

                // Items are every spot whose area id equals the filter's, kept in map.spots order
                // and not grouped by category.
                ArrayList<Spot> areaSpots = new ArrayList<>();
                for (Spot spot : map.spots) {
                    Area area = spot.area;
                    if (area != null && area.id == areaFilter.area.id) {
                        areaSpots.add(spot);
                    }
                }
                ArrayList<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areaSpots, 10));
                for (Spot spot : areaSpots) {
                    items.add(new ListItem.SpotItem(spot));
                }
                // ObservableJust emits this single SpotListDetail and completes during subscribe,
                // on the subscribing thread.
                observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableJust<>(new SpotListDetail(groups, activeGroups, items)));
            }
            else if (spotFilter1 instanceof SpotFilter.CategoryFilter) {
                SpotFilter.CategoryFilter categoryFilter = (SpotFilter.CategoryFilter) spotFilter1;
                ArrayList<Area> sortedAreas = new ArrayList<>();
                for (Area area : map.getSortedAreas()) {
                    ArrayList<Spot> areaSpots = new ArrayList<>();
                    for (Spot spot : map.spots) {
                        Area spotArea = spot.area;
                        if (spotArea != null && spotArea.id == area.id && Intrinsics.areEqual(spot.category, categoryFilter.category)) {
                            areaSpots.add(spot);
                        }
                    }
                    if (!areaSpots.isEmpty()) {
                        sortedAreas.add(area);
                    }
                }
                ArrayList<SpotSelector> groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedAreas, 10));
                for (Area area : sortedAreas) {
                    groups.add(new SpotSelector.AreaGroup(area));
                }

                ArrayList<Area> activeAreas = new ArrayList<>();
                for (Area area : map.getActiveAreas()) {
                    ArrayList<Spot> areaSpots = new ArrayList<>();
                    for (Spot spot : map.spots) {
                        Area spotArea = spot.area;
                        if (spotArea != null && spotArea.id == area.id && Intrinsics.areEqual(spot.category, categoryFilter.category)) {
                            areaSpots.add(spot);
                        }
                    }
                    if (!areaSpots.isEmpty()) {
                        activeAreas.add(area);
                    }
                }
                ArrayList<SpotSelector> activeGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeAreas, 10));
                for (Area area : activeAreas) {
                    activeGroups.add(new SpotSelector.AreaGroup(area));
                }

                // Unlike the group tests above, items match on category alone, so a spot of this
                // category with a null area is listed even though it belongs to no group.
                ArrayList<Spot> categorySpots = new ArrayList<>();
                for (Spot spot : map.spots) {
                    if (Intrinsics.areEqual(spot.category, categoryFilter.category)) {
                        categorySpots.add(spot);
                    }
                }
                ArrayList<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categorySpots, 10));
                for (Spot spot : categorySpots) {
                    items.add(new ListItem.SpotItem(spot));
                }
                observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableJust<>(new SpotListDetail(groups, activeGroups, items)));
            }
            else if (spotFilter1 instanceof SpotFilter.AreaCategoryFilter) {
                SpotFilter.AreaCategoryFilter areaCategoryFilter = (SpotFilter.AreaCategoryFilter) spotFilter1;
                EmptyList emptyList = EmptyList.INSTANCE;
                ArrayList<Spot> filteredSpots = new ArrayList<>();
                for (Spot spot : map.spots) {
                    Area area = spot.area;
                    if (area != null && area.id == areaCategoryFilter.area.id && Intrinsics.areEqual(spot.category, areaCategoryFilter.category)) {
                        filteredSpots.add(spot);
                    }
                }
                ArrayList<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredSpots, 10));
                for (Spot spot : filteredSpots) {
                    items.add(new ListItem.SpotItem(spot));
                }
                observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableJust<>(new SpotListDetail(emptyList, emptyList, items)));
            }
            else if (spotFilter1 instanceof SpotFilter.CategoryAreaFilter) {
                SpotFilter.CategoryAreaFilter categoryAreaFilter = (SpotFilter.CategoryAreaFilter) spotFilter1;
                EmptyList emptyList = EmptyList.INSTANCE;
                ArrayList<Spot> filteredSpots = new ArrayList<>();
                for (Spot spot : map.spots) {
                    Area area = spot.area;
                    if (area != null && area.id == categoryAreaFilter.area.id && Intrinsics.areEqual(spot.category, categoryAreaFilter.category)) {
                        filteredSpots.add(spot);
                    }
                }
                ArrayList<ListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredSpots, 10));
                for (Spot spot : filteredSpots) {
                    items.add(new ListItem.SpotItem(spot));
                }
                observable = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableJust<>(new SpotListDetail(emptyList, emptyList, items)));
            }
            else {
                if (!Intrinsics.areEqual(spotFilter1, SpotFilter.NoFilter.ALL)) {
                    throw new NoWhenBranchMatchedException();
                }
                // NoFilter.ALL takes its spots from map.loadSpots(), turns them into an Observable
                // and maps them with ORDER_LINES_READER; when it emits depends on that source.
                observable = ViewUtils.asObservable(map.loadSpots()).map(ActionDispatcher.ORDER_LINES_READER);
            }
            // The emitted SpotListDetail goes to a ConsumerAdapter bound to this fragment. No
            // error consumer of its own is given, and the completion and on-subscribe callbacks
            // are RxJava's empty defaults.
            observable.subscribe(new ConsumerAdapter(this, 21), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }
        SpotListAdapter viewAdapter = this.viewAdapter;
        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        // This runs right after subscribe, and also when no filter is set. For the just-based
        // branches the consumer has already run by now; for NoFilter.ALL it has run only if
        // loadSpots emits synchronously.
        viewAdapter.notifyDataSetChanged();
        // Only a CategoryFilter logs a SpotCategoryViewEvent, on every call including those from
        // Resumed events. getContext is used here, so a fragment without a Context skips the log
        // instead of throwing.
        SpotFilter spotFilter2 = spotList;
        if (spotFilter2 instanceof SpotFilter.CategoryFilter) {
            Context context2 = getContext();
            if (context2 != null) {
                ViewUtils.logEvent(context2, new SpotCategoryViewEvent(((SpotFilter.CategoryFilter) spotFilter2).category));
            }
        }
    }

    /**
     * Rebuilds congestionByHour from scratch: each hour of each Congestion maps to its label and
     * icon badges, with null badges dropped, so each list holds zero to two badges. A later
     * Congestion that names the same hour replaces the earlier entry; for example, hours [9, 10]
     * followed by [10] leave hour 9 with the first entry's badges and hour 10 with the second's.
     * It needs a Context and does not notify the adapter itself.
     */
    public final void updateCongestionIcons(List<Congestion> list) {
        this.congestionByHour.clear();
        for (Congestion congestion : list) {
            Iterator<Integer> iterator = congestion.hours.iterator();
            while (iterator.hasNext()) {
                int hour = iterator.next().intValue();
                // Badges are built anew for every hour rather than once per Congestion, so each
                // hour gets its own list instance.
                Badge[] badges = new Badge[2];
                badges[0] = congestion.labelBadge(requireContext());
                badges[1] = congestion.iconBadge(requireContext());
                this.congestionByHour.put(hour, ArraysKt.filterNotNull(badges));
            }
        }
    }

    /**
     * Registered only on the close button in onCreateView. It resets a parent MapFragment to its
     * default mode and does nothing when the parent is another fragment or there is none.
     */
    @Override
    public void onClick(View view) {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof MapFragment) {
            ((MapFragment) parentFragment).resetToDefaultMode();
        }
    }

    /**
     * Inflates fragment_spot_list without attaching it, because the fragment manager adds the
     * returned root itself. It binds colors, drawables and strings from the store state, and each
     * one is null when no store or state is found.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ToolbarBinding5 inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_spot_list, viewGroup, false);
        Store store = FragmentUtils.findStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        }
        else {
            colors = null;
        }
        inflate.setColors(colors);

        Store drawablesStore = FragmentUtils.findStore(this);
        AppState drawablesState;
        Drawables drawables = null;
        if (drawablesStore != null && (drawablesState = (AppState) drawablesStore.state) != null) {
            drawables = drawablesState.drawables;
        }
        inflate.setDrawables(drawables);

        Store stringsStore = FragmentUtils.findStore(this);
        AppState stringsState;
        LocalizableStrings localizableStrings = null;
        if (stringsStore != null && (stringsState = (AppState) stringsStore.state) != null) {
            localizableStrings = stringsState.strings;
        }
        inflate.setStrings(localizableStrings);
        View root = inflate.getRoot();
        // If an id is missing, findViewById returns null, and the later null checks, or
        // renderState for the title, throw.
        this.titleTextView = (TextView) root.findViewById(R.id.spots_title);
        this.closeButton = (ImageButton) root.findViewById(R.id.spots_close_button);
        this.recyclerView = (RecyclerView) root.findViewById(R.id.spots_recycler_view);
        Context context = root.getContext();
        this.layoutManager = new LinearLayoutManager(context);
        ArrayList<app.map.ListItem> list = this.spots;
        HashMap<Integer, List<Badge>> congestionByHour = this.congestionByHour;
        // The adapter receives this fragment's spots list and congestionByHour map as they are,
        // plus this fragment as the SpotListCallback for group and spot taps.
        this.viewAdapter = new SpotListAdapter(list, congestionByHour, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // setHasFixedSize(true) lets RecyclerView skip measuring itself again when adapter
        // contents change, so the view's own size must not depend on its items.
        recyclerView.setHasFixedSize(true);
        // SkipItemDecoration draws vertical dividers; the drawable from ViewUtils replaces the
        // default divider only when one is returned.
        DividerItemDecoration decoration = new SkipItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable divider = ViewUtils.dividerDrawable(recyclerView.getContext());
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        recyclerView.addItemDecoration(decoration);
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        SpotListAdapter viewAdapter = this.viewAdapter;
        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
            throw null;
        }
        recyclerView.setAdapter(viewAdapter);
        ImageButton closeButton = this.closeButton;
        if (closeButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
        closeButton.setOnClickListener(this);
        return root;
    }

    /**
     * Drops any earlier subscription first so a recreated view never has two store listeners, then
     * subscribes SpotListRenderReference for later events, then renders the current MapState at
     * once. With no store nothing is rendered; with a store but no map, the list waits for a
     * Resumed event.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.findStore(this);
        MapState map = null;
        this.subscription = store == null ? null : store.subscribe(new SpotListRenderReference(this));
        Store stateStore = FragmentUtils.findStore(this);
        if (stateStore != null) {
            AppState state = (AppState) stateStore.state;
            if (state != null) {
                map = state.map;
            }
        }
        if (map == null) {
            return;
        }
        this.renderState(map);
    }

    /**
     * A group tap narrows the current filter through withSelector and dispatches the result as
     * MapAction.SelectList. It does nothing when no filter was given or no store is found.
     */
    @Override
    public void onItemClick(SpotSelector item) {
        SpotFilter filter;
        if ((filter = spotList) == null) {
            return;
        }

        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            store.dispatch(new Action.Map2(new MapAction.SelectList(filter.withSelector(item))));
        }
    }

    /**
     * A spot tap dispatches MapAction.SelectItem with the tapped item; with no store, the tap is
     * dropped.
     */
    @Override
    public void onSpotClick(ListItem item) {
        Store store;
        if ((store = FragmentUtils.findStore(this)) != null) {
            store.dispatch(new Action.Map2(new MapAction.SelectItem(item)));
        }
    }

    /**
     * onAttach runs before onCreateView and onViewCreated, so the filter is in place before the
     * first renderState.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        this.spotList = arguments == null ? null : (SpotFilter) arguments.getParcelable("spot_list");
    }

    /**
     * Closes the store subscription and clears the field so events stop reaching views that no
     * longer exist; a later onViewCreated subscribes again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
    }
}
