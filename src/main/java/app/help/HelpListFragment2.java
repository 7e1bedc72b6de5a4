/*
 * Shows help entries grouped by category in a pull-to-refresh list, and hands a tapped entry to
 * the parent fragment as a HelpContentFragment. Categories come from the store's help state: the
 * "category_names" argument set by withCategoryNames picks categories by their query, and without
 * it every category with a positive order is shown. onCreateView wires the recycler view and swipe
 * layout, builds rows once and asks HelpUpdater to retrieve. onViewCreated subscribes a
 * HelpListRenderer to the store, which stops the spinner when help arrives and rebuilds rows on
 * HelpLoaded. onDestroyView drops the refresh listener and the subscription.
 */
package app.help;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ViewFinder;
import app.databinding.SwipeListBaseBinding;
import app.util.FragmentUtils;
import app.help.HelpRow.HeaderRow;
import app.help.HelpRow.ItemRow;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.settings.BindingInflater;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.HelpState;
import app.sync.RemoteResourceSync;
import app.ui.SkipItemDecoration;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;
import com.solbevia.fespli.service.HelpUpdater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as the adapter's click listener and the swipe layout's refresh listener, so both kinds of
 * callback arrive on this instance.
 */
public final class HelpListFragment2 extends Fragment implements TitledFragment, HelpClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    public static final Companion Companion = new Companion(null);
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Given to the first adapter in onCreateView; rebuildRows builds a separate list and adapter,
     * so nothing is added to this one.
     */
    public final ArrayList<HelpRow> rows = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> viewAdapter;
    /**
     * Held from onViewCreated to onDestroyView; null when no store was found or after the view is
     * destroyed.
     */
    public Subscription renderSubscription;
    public RecyclerView.LayoutManager viewManager;
    /**
     * Starts empty, so getTitle gives the help_title string until onAttach or rebuildRows fills
     * it.
     */
    public List<HelpCategory> categories = CollectionsKt.emptyList();

    @Override
    public void onItemClicked(ItemRow helpRow) {
        Fragment f = getParentFragment();
        // Only a parent implementing FragmentResultCallback can receive the content; with any
        // other parent, or none, the click does nothing.
        if (!(f instanceof FragmentResultCallback)) {
            f = null;
        }
        FragmentResultCallback fragmentResultCallback = (FragmentResultCallback) f;
        if (fragmentResultCallback != null) {
            HelpContentFragment helpContentFragment = new HelpContentFragment();
            helpContentFragment.withHelp(helpRow.help);
            // The parent receives the new content fragment together with the string "help".
            fragmentResultCallback.onFragmentResult(helpContentFragment, "help");
        }
    }

    @Override
    public void onRefresh() {
        HelpUpdater helpUpdater = HelpUpdater.INSTANCE;
        Objects.requireNonNull(helpUpdater);
        // The spinner the user started stays on until HelpListRenderer sees a HELP
        // RetrievedRemoteResource event or rebuildRows runs.
        RemoteResourceSync.DefaultImpls.retrieve(helpUpdater, true);
    }

    public final void rebuildRows() {
        HelpState helpState;
        AppState state;
        Store store = FragmentUtils.findStore(this);
        // With no store, state or help state the current list is kept and the spinner is not
        // stopped here.
        if (store == null || (state = (AppState) store.state) == null || (helpState = state.help) == null) {
            return;
        }
        // Re-reads the arguments, so the selection matches the one onAttach made.
        this.categories = selectCategories(helpState.categories);
        ArrayList<HelpRow> rowList = new ArrayList<>();
        Iterator<HelpCategory> it = this.categories.iterator();
        while (it.hasNext()) {
            HelpCategory sectionHeaderItem = it.next();
            // Each category opens with a header whose name is empty, and one more closes the list.
            // With categories A and B holding a1 and b1 the rows are: blank, A, a1, blank, B, b1,
            // blank. With a single category C holding c1 they are: blank, c1, blank, because
            // getTitle shows C's name instead.
            rowList.add(new HeaderRow(""));
            if (this.categories.size() != 1) {
                rowList.add(new HeaderRow(sectionHeaderItem.name));
            }
            // Items are matched to categories by id and keep their order from helpState.items; an
            // item whose category is not selected does not appear.
            for (Help help : helpState.items) {
                if (help.category.id == sectionHeaderItem.id) {
                    rowList.add(new ItemRow(help));
                }
            }
        }
        rowList.add(new HeaderRow(""));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        // Each rebuild installs a new adapter rather than updating the current one.
        recyclerView.setAdapter(new SettingsAdapter(rowList, this));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Keeps, in input order, categories with order greater than zero when "category_names" is
     * missing or empty, and otherwise those whose query is in the list. For example, names ["faq"]
     * keep only the category with query "faq", even if its order is 0. A null input gives an empty
     * list.
     */
    private List<HelpCategory> selectCategories(Iterable allCategories) {
        Bundle bundle = getArguments();
        ArrayList<String> categoryNames = bundle != null ? bundle.getStringArrayList("category_names") : null;
        ArrayList<HelpCategory> filtered = new ArrayList<>();
        if (allCategories == null) {
            return filtered;
        }
        for (Object element : allCategories) {
            HelpCategory category = (HelpCategory) element;
            if (categoryNames == null || categoryNames.isEmpty() ? category.order > 0 : categoryNames.contains(category.query)) {
                filtered.add(category);
            }
        }
        return filtered;
    }

    @Override
    public String getTitle() {
        // Exactly one selected category gives its name as the title; zero or several give the
        // help_title string.
        return this.categories.size() == 1 ? CollectionsKt.first(this.categories).name : FragmentUtils.findString(this, "help_title");
    }

    /**
     * Fills categories before any view exists, so getTitle has a value early; the filter is the
     * same as selectCategories, and a missing store counts as no categories.
     */
    @Override
    public void onAttach(Context context) {
        AppState state;
        HelpState help;
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Iterable iterable = null;
        Bundle bundle = getArguments();
        ArrayList<String> categoryNames = bundle != null ? bundle.getStringArrayList("category_names") : null;
        // A missing argument is treated like an empty list, which selects by positive order.
        if (categoryNames == null) {
            categoryNames = new ArrayList<>();
        }
        Store store = FragmentUtils.findStore(this);
        if (store != null && (state = (AppState) store.state) != null && (help = state.help) != null) {
            iterable = help.categories;
        }
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        Iterable allCategories = iterable;
        ArrayList filtered;
        if (categoryNames.isEmpty()) {
            filtered = new ArrayList();
            for (Object element : allCategories) {
                if (((HelpCategory) element).order > 0) {
                    filtered.add(element);
                }
            }
        } else {
            filtered = new ArrayList();
            for (Object element : allCategories) {
                if (categoryNames.contains(((HelpCategory) element).query)) {
                    filtered.add(element);
                }
            }
        }
        this.categories = filtered;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SwipeListBaseBinding swipeListBaseBinding = (SwipeListBaseBinding) BindingInflater.inflate(inflater, "inflater",
                inflater, R.layout.fragment_help_list, container, false,
                "inflate(inflater, R.layo\u2026p_list, container, false)");
        AppState appState;
        Colors colors;
        Store store = FragmentUtils.findStore(this);
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        // Colors is null when no store is found, and the binding receives null.
        swipeListBaseBinding.setColors(colors);
        View v = swipeListBaseBinding.getRoot();
        this.recyclerView = (RecyclerView) ViewFinder.requireViewById(
                v, "binding.root", R.id.help_list_recycler_view, "v.findViewById(R.id.help_list_recycler_view)");
        Context context = v.getContext();
        this.viewManager = new LinearLayoutManager(context);
        // Starts on the empty rows list; the rebuildRows call below installs a filled adapter.
        this.viewAdapter = new SettingsAdapter(this.rows, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        }
        recyclerView.setHasFixedSize(true);
        Context recyclerContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(recyclerContext, "context");
        Drawable dividerDrawable = ViewUtils.dividerDrawable(recyclerContext);
        // Dividers are added only when ViewUtils supplies a drawable.
        if (dividerDrawable != null) {
            Context decorationContext = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
            DividerItemDecoration itemDecoration = new SkipItemDecoration(decorationContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(dividerDrawable);
            recyclerView.addItemDecoration(itemDecoration);
        }
        RecyclerView.LayoutManager viewManager = this.viewManager;
        if (viewManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewManager");
        }
        recyclerView.setLayoutManager(viewManager);
        RecyclerView.Adapter viewAdapter = this.viewAdapter;
        if (viewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewAdapter");
        }
        recyclerView.setAdapter(viewAdapter);
        Context viewContext = v.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "v.context");
        Integer colorPrimary = ViewUtils.resolveColorAttr(viewContext, "colorPrimary");
        // With no colorPrimary the color is 0, which as an ARGB int is fully transparent.
        int color = colorPrimary == null ? 0 : colorPrimary.intValue();
        View swipeView = v.findViewById(R.id.help_list_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(swipeView, "v.findViewById(R.id.help…ist_swipe_refresh_layout)");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) swipeView;
        swipeRefreshLayout.setColorSchemeColors(color, color, color);
        // Must be assigned before rebuildRows, which stops the spinner through this field.
        this.swipeRefreshLayout = swipeRefreshLayout;
        rebuildRows();
        HelpUpdater helpUpdater = HelpUpdater.INSTANCE;
        Objects.requireNonNull(helpUpdater);
        // Each new view asks for help data; results reach the list through the store subscription
        // made in onViewCreated.
        RemoteResourceSync.DefaultImpls.retrieve(helpUpdater, true);
        return v;
    }

    @Override
    public Integer getTopBarIcon() {
        // Calls the interface default, discards its result and returns null, so no icon is shown.
        TitledFragment.DefaultImpls.getTopBarIcon(this);
        return null;
    }

    /**
     * Replaces any existing arguments with a bundle holding only the names and returns this for
     * chaining; onAttach reads them, so set them before the fragment is attached.
     */
    public final HelpListFragment2 withCategoryNames(ArrayList<String> categoryNames) {
        Bundle args = new Bundle();
        args.putStringArrayList("category_names", categoryNames);
        setArguments(args);
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }
        // Detaches this fragment from the swipe layout of the view being destroyed.
        swipeRefreshLayout.setOnRefreshListener(null);
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Cleared so a later onViewCreated starts without a stale subscription.
        this.renderSubscription = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Drops any earlier subscription first, so only one renderer listens at a time.
        Subscription subscription = this.renderSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.findStore(this);
        // Without a store there is no subscription, and the rows are built only once, in
        // onCreateView.
        this.renderSubscription = store == null ? null : store.subscribe(new HelpListRenderer(this));
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
        }
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public static final class Companion {
        // synthetic constructor
        public Companion(DefaultConstructorMarker $constructor_marker) {}
    }
}
