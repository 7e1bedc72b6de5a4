/*
 * Shows the store's lineups as tabbed ViewPager pages, keeping only artists that belong to a merch
 * category, with a debounced search field and a TBA overlay. onCreateView rebuilds the lineups
 * list from store state and picks a starting page, then setupViewPager builds the adapter and
 * custom tab views from that list. onViewCreated subscribes to the store and to querysubject;
 * typed or submitted text reaches filterPages, which stores query and asks each page to refilter,
 * and the pages read it back through getLineup and getFilter. Choosing an item pushes a
 * MerchesFragment into the child container. While that child is on the back stack, the search item
 * is hidden and back presses pop it. onDestroyView releases the subscriptions and the HTML
 * renderer that onViewCreated and onCreateView set up.
 */
package app.renridor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.util.FragmentUtils;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.Tag;

import app.state.AppState;
import app.state.Action;

import app.ui.LinkMovementHelper;
import app.ui.HtmlRenderer;
import app.ui.TabItemView;

import app.host.MainActivity;
import app.host.ToolbarHost;

import lineup.LineupPagerAdapter;
import lineup.LineupHost;
import lineup.LineupOfDayFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.renvibex.rsr.RSR.R;

import app.menu.MenuItemTintHelper;

import app.merch.MerchesFragment;

import app.state2.Lineup;
import app.state2.LineupFilter;
import app.state2.LineupItem;
import app.state2.LineupSection;
import app.state2.LineupState;
import app.state2.LineupTimetableItem;
import app.state2.MerchState;
import app.state2.Timetable;
import app.state2.TimetableSheet;
import app.state2.DeepLink;

import u.CallbackDispatcher;

import app.questionnaire.ViewUtils;
import identifier.ActionBarUtils;
import app.utils.DateFormatter;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.graphics.ColorUtils;
import lineup2.AdapterFactory;
import lineup2.MerchGridCellView;
import lineup2.MerchListCellView;
import unnamed.ColorBindingAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import app.databinding.TabsBindingBase;

/**
 * Acts as the LineupHost for its page fragments and as the listener for the search view, link
 * taps, HTML images and the child back stack.
 */
public final class RenriDorFragment extends Fragment implements
        ToolbarHost,
        FragmentManager.OnBackStackChangedListener,
        SearchView.OnQueryTextListener,
        SearchView.OnCloseListener,
        HtmlRenderer.HtmlImageGetter.ImageListener,
        LinkMovementHelper.ItemListener,
        View.OnFocusChangeListener,
        LineupHost {

    /**
     * Assigned in onCreateView only when an activity is attached, and must be set before
     * setupViewPager or a store event uses it.
     */
    public ViewPager pager;
    /**
     * Replaced on every setupViewPager call with a new adapter over the current lineups list.
     */
    public LineupPagerAdapter adapter;
    public SearchView searchView;
    public FrameLayout tbaView;
    public TextView tbaMessageTextView;
    public Subscription stateSubscription;
    public HtmlRenderer tbaPresenter;
    /**
     * Receives every changed or submitted query, with null turned into an empty string; the chain
     * built in onViewCreated drops repeats and debounces it.
     */
    public final io.reactivex.subjects.PublishSubject<String> querysubject = io.reactivex.subjects.PublishSubject.create();
    public Disposable searchDisposable;
    /**
     * The query applied to the pages; getLineup filters with it, getHeaderText returns it, and
     * onCreateOptionsMenu restores it into a new SearchView.
     */
    public String query = "";
    public LineupFilter filter = new LineupFilter(null, 1);
    /**
     * Filled in onCreateView from store state each time the view is created.
     */
    public ArrayList<Lineup> lineups = new ArrayList<>();
    /**
     * Saved in onFragmentResult before focus is cleared, so a rebuilt menu can keep the search
     * view expanded and focused.
     */
    public boolean searchHasFocus;
    /**
     * Pending starting page; setupViewPager applies it once and then clears it, so later rebuilds
     * keep the pager's current page.
     */
    public Integer selectedPageIndex;
    public static final Companion Companion = new Companion(null);

    @Override
    public Lineup getLineup(int i) {
        // An index past the end gets an empty placeholder lineup with id 0, so a page shows
        // nothing instead of throwing.
        Lineup lineup = CollectionsKt.getOrNull(lineups, i);
        if (lineup == null) {
            lineup = new Lineup(0, "", "", new ArrayList<>());
        }
        String str = query;
        LineupFilter lineupFilter = filter;
        Context requireContext = requireContext();
        // requireContext throws if the fragment is detached, so this only works while the fragment
        // is attached.
        return lineup.filterItems(str, lineupFilter, requireContext);
    }

    public final void setupViewPager(View view) {
        Context context = getContext();
        if (context != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            adapter = new LineupPagerAdapter(childFragmentManager, lineups, false);
            ViewPager viewPager = pager;
            // A limit equal to the page count keeps every page's fragment alive when off screen,
            // so filterPages can reach each one through getFragment.
            viewPager.setOffscreenPageLimit(lineups.size());
            ViewPager viewPager2 = pager;
            LineupPagerAdapter lineupPagerAdapter = adapter;
            viewPager2.setAdapter(lineupPagerAdapter);
            Integer num = selectedPageIndex;
            if (num != null) {
                ViewPager viewPager3 = pager;
                viewPager3.setCurrentItem(num.intValue());
                selectedPageIndex = null;
            }
            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.artist_merch_tab_layout);
            ViewPager viewPager4 = pager;
            tabLayout.setupWithViewPager(viewPager4);
            tabLayout.setTabMode(TabLayout.MODE_AUTO);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // With no tabs there is nothing to size, and this return also keeps the division below
            // from dividing by zero.
            if (tabLayout.getTabCount() == 0) {
                return;
            }
            // Each tab gets at least an equal share of the screen width. For example, a 1080px
            // screen with 3 tabs gives 360px; a title 200px wide plus 24dp of padding (72px at
            // density 3) gives 272px and is raised to 360px, while a 400px title gives 472px and
            // is kept.
            int minWidth = ViewUtils.screenWidth(context) / tabLayout.getTabCount();
            int tabCount = tabLayout.getTabCount();
            int i = 0;
            while (i < tabCount) {
                int next = i + 1;
                // The tabs come from the adapter built on this same list, so tab i matches
                // lineups[i].
                Lineup lineup2 = lineups.get(i);
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                TabItemView tabItemView = new TabItemView(context, null, 0, 6);
                int width = (int) ViewUtils.textWidth(context, lineup2.title, 17.0f) + (int) ViewUtils.dpToPx(context, 24.0f);
                // A horizontal tab shows the subtitle beside the title, so the subtitle's width at
                // 9sp is added as well.
                if (tabItemView.isHorizontal()) {
                    String subtitle = lineup2.subtitle;
                    width += (int) ViewUtils.textWidth(context, subtitle != null ? subtitle : "", 9.0f);
                }
                int max = Math.max(minWidth, width);
                tabItemView.setLayoutParams(new ViewGroup.LayoutParams(max, ViewGroup.LayoutParams.MATCH_PARENT));
                tabItemView.setTextColors(tabLayout.getTabTextColors());
                String title = lineup2.title;
                String subtitle = lineup2.subtitle;
                if (subtitle == null) {
                    subtitle = "";
                }
                tabItemView.setTitles(title, subtitle);
                if (tab != null) {
                    tab.setCustomView(tabItemView);
                }
                i = next;
            }
        }
    }

    /** A search query from the search field (u.CallbackDispatcher kind 11). */
    public final void open(String query) {
        filterPages(query);
    }

    public final void filterPages(String str) {
        // Stored before the loop because each page's applyFilter reads the query back through
        // getLineup. Pages with no fragment yet are skipped and pick up the query when they next
        // call getLineup.
        query = str;
        LineupPagerAdapter lineupPagerAdapter = adapter;
        int count = lineupPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            LineupPagerAdapter lineupPagerAdapter2 = adapter;
            LineupOfDayFragment lineupOfDayFragment = lineupPagerAdapter2.getFragment(i);
            if (lineupOfDayFragment != null) {
                lineupOfDayFragment.applyFilter();
            }
        }
    }

    public final void updateTbaMessage() {
        String message;
        String merchMessage = "";
        Context context = getContext();
        // The generic message falls back to an empty string when there is no context or no string;
        // a non-empty merch message below replaces it.
        if (context == null || (message = ViewUtils.localizedString(context, "tba_message")) == null) {
            message = "";
        }
        Context context2 = getContext();
        if (context2 != null) {
            String renriDorMessage = ViewUtils.localizedString(context2, "tba_message_artist_merch");
            if (renriDorMessage != null) {
                merchMessage = renriDorMessage;
            }
        }
        if (merchMessage.length() > 0) {
            message = merchMessage;
        }
        TextView textView = tbaMessageTextView;
        HtmlRenderer htmlRenderer = tbaPresenter;
        // After onDestroyView the renderer is null, and the text is then set to null.
        textView.setText(htmlRenderer == null ? null : htmlRenderer.render(message));
        Store store = FragmentUtils.getStore(this);
        boolean z = false;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                LineupState lineupState = appState.lineup;
                // The test uses the store's unfiltered lineups, so the overlay stays hidden even
                // when the merch filter leaves every page empty. It is shown only when the store,
                // its state, its lineup state or its lineups are missing or empty.
                if (lineupState != null && !lineupState.lineups.isEmpty()) {
                    z = true;
                }
            }
        }
        FrameLayout frameLayout = tbaView;
        if (!z) {
            ViewUtils.show(frameLayout);
        } else {
            ViewUtils.hide(frameLayout);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Context requireContext = requireContext();
        menuInflater.inflate(R.menu.actions, menu);
        MenuItem findItem = menu.findItem(R.id.menu_search);
        View actionView = findItem.getActionView();
        // The action view may not be a SearchView, and every later step is guarded for that null.
        SearchView searchView2 = actionView instanceof SearchView ? (SearchView) actionView : null;
        this.searchView = searchView2;
        if (searchView2 != null) {
            ActionBarUtils.styleSearchView(searchView2);
        }
        SearchView searchView3 = this.searchView;
        if (searchView3 != null) {
            Context context = getContext();
            searchView3.setQueryHint(context == null ? null : ViewUtils.localizedString(context, "lineup_search_hint"));
        }
        SearchView searchView4 = this.searchView;
        if (searchView4 != null) {
            // false restores the text without submitting it.
            searchView4.setQuery(this.query, false);
        }
        SearchView searchView5 = this.searchView;
        if (searchView5 != null) {
            boolean z = false;
            CharSequence charSequence = this.query;
            if (charSequence == null || charSequence.length() == 0) {
                z = true;
            }
            // Collapsed only when the query is empty and focus was not saved. For example, a query
            // "abc" keeps the view expanded, and so does an empty query with searchHasFocus true.
            searchView5.setIconified(z && !this.searchHasFocus);
        }
        SearchView searchView6 = this.searchView;
        EditText editText = searchView6 != null ? (EditText) searchView6.findViewById(com.stripe.android.R.id.search_src_text) : null;
        Integer titleColor = ViewUtils.themeColor(requireContext, "navigationBarTitle");
        // 191 of 255 gives the hint about 75% opacity of the navigation bar title color; the theme
        // color is used when present, otherwise the color resource.
        int hintColor = ColorUtils.setAlphaComponent(titleColor == null ? ViewUtils.getColor(requireContext, R.color.navigationBarTitle) : titleColor.intValue(), 191);
        if (editText != null) {
            editText.setHintTextColor(hintColor);
        }
        // Without saved focus the new view is unfocused, so returning to this screen does not pop
        // up the keyboard.
        if (!this.searchHasFocus) {
            SearchView searchView7 = this.searchView;
            if (searchView7 != null) {
                searchView7.clearFocus();
            }
        }
        SearchView searchView8 = this.searchView;
        if (searchView8 != null) {
            // The listeners are attached after setQuery above, so restoring the text into this new
            // view does not push it into querysubject.
            searchView8.setOnQueryTextListener(this);
        }
        SearchView searchView9 = this.searchView;
        if (searchView9 != null) {
            searchView9.setOnCloseListener(this);
        }
        SearchView searchView10 = this.searchView;
        if (searchView10 != null) {
            searchView10.setOnQueryTextFocusChangeListener(this);
        }
        SearchView searchView11 = this.searchView;
        if (searchView11 != null) {
            DateFormatter.applyStyle(searchView11);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The pages always come from store state. The starting page comes from store state on
        // first creation and from the saved page index after recreation.
        {
            // Missing store, state or merch state leaves an empty category list, which drops every
            // item below.
            Store store = FragmentUtils.getStore(this);
            AppState appState;
            MerchState merchState;
            Iterable events;
            if (store != null && (appState = (AppState) store.state) != null && (merchState = appState.merch) != null) {
                events = merchState.categories;
            } else {
                events = null;
            }
            if (events == null) {
                events = EmptyList.INSTANCE;
            }
            Store store2 = FragmentUtils.getStore(this);
            AppState appState2;
            LineupState lineupState;
            Iterable stateLineups;
            if (store2 != null && (appState2 = (AppState) store2.state) != null && (lineupState = appState2.lineup) != null) {
                stateLineups = lineupState.lineups;
            } else {
                stateLineups = null;
            }
            Iterable allLineups = stateLineups == null ? new ArrayList<>() : stateLineups;
            // Keep only the lineup items whose artist has a merch category.
            ArrayList arrayList2 = new ArrayList<>();
            // Each lineup is copied with only the sections, and within them only the items, whose
            // artist appears in some merch category.
            for (Lineup lineup2 : (Iterable<Lineup>) allLineups) {
                ArrayList arrayList3 = new ArrayList<>();
                for (LineupSection lineupSection : (Iterable<LineupSection>) lineup2.sections) {
                    ArrayList arrayList4 = new ArrayList<>();
                    for (LineupItem lineupItem : (Iterable<LineupItem>) lineupSection.items) {
                        Iterator it4 = events.iterator();
                        Object obj;
                        do {
                            if (!it4.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it4.next();
                        } while (!((MerchCategory) obj).artistIds.contains(lineupItem.artistId));
                        MerchCategory merchCategory = (MerchCategory) obj;
                        LineupItem lineupItem2;
                        if (merchCategory != null) {
                            List<Tag> list = merchCategory.tags;
                            int artistId = lineupItem.artistId;
                            ArrayList<LineupTimetableItem> arrayList5 = lineupItem.timetableItems;
                            String name = lineupItem.name;
                            String valueForSort = lineupItem.valueForSort;
                            String summary = lineupItem.summary;
                            Image image = lineupItem.thumbnail;
                            lineupItem2 = new LineupItem(artistId, arrayList5, name, valueForSort, summary, image, list);
                        } else {
                            lineupItem2 = null;
                        }
                        if (lineupItem2 != null) {
                            arrayList4.add(lineupItem2);
                        }
                    }
                    // A section left with no items is dropped.
                    LineupSection lineupSection2 = LineupSection.copy(lineupSection, null, ColorBindingAdapter.toList(arrayList4), 1);
                    if (lineupSection2.items.isEmpty()) {
                        lineupSection2 = null;
                    }
                    if (lineupSection2 != null) {
                        arrayList3.add(lineupSection2);
                    }
                }
                Lineup lineup3 = Lineup.copy(lineup2, 0, null, null, ColorBindingAdapter.toList(arrayList3), 7);
                // A lineup left with no sections is dropped unless it is the all-dates or the
                // undated lineup.
                if (lineup3.sections.isEmpty() && !lineup3.isAllDates() && !lineup3.isUndated()) {
                    lineup3 = null;
                }
                if (lineup3 != null) {
                    arrayList2.add(lineup3);
                }
            }
            ArrayList arrayList6 = new ArrayList<>();
            for (Object next : arrayList2) {
                Lineup lineup4 = (Lineup) next;
                if (!lineup4.isAllDates() && !lineup4.isUndated()) {
                    arrayList6.add(next);
                }
            }
            ArrayList filtered;
            // With at most one dated lineup the all-dates lineup is removed. For example, [all
            // dates, day 1, undated] has one dated lineup and becomes [day 1, undated], while [all
            // dates, day 1, day 2] stays whole.
            if (arrayList6.size() <= 1) {
                ArrayList arrayList9 = new ArrayList<>();
                for (Object next3 : arrayList2) {
                    if (!((Lineup) next3).isAllDates()) {
                        arrayList9.add(next3);
                    }
                }
                filtered = ColorBindingAdapter.toList(arrayList9);
            } else {
                filtered = ColorBindingAdapter.toList(arrayList2);
            }
            lineups = filtered;
            Iterable indexed = CollectionsKt.withIndex(filtered);
            Store store3 = FragmentUtils.getStore(this);
            ArrayList arrayList10;
            AppState appState3;
            Timetable timetable;
            Iterable sheets;
            // Festival dates come from the timetable sheets, in sheet order; any missing link
            // gives an empty list, and then no page is preselected.
            if (store3 != null && (appState3 = (AppState) store3.state) != null && (timetable = appState3.timetable) != null && (sheets = timetable.sheets) != null) {
                arrayList10 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sheets, 10));
                for (TimetableSheet timetableSheet : (Iterable<TimetableSheet>) sheets) {
                    arrayList10.add(timetableSheet.date);
                }
            } else {
                arrayList10 = null;
            }
            if (arrayList10 == null) {
                arrayList10 = new ArrayList<>();
            }
            // Preselect the first page dated today, otherwise the first upcoming one.
            IndexingIterable indexingIterable = (IndexingIterable) indexed;
            IndexedValue hourLabel2 = null;
            Iterator it9 = indexingIterable.iterator();
            while (it9.hasNext()) {
                IndexedValue hourLabel = (IndexedValue) it9.next();
                boolean isToday = false;
                for (Object date : arrayList10) {
                    FestivalDate festivalDate = (FestivalDate) date;
                    // A page counts as today when its festivalDateId matches a date whose start is
                    // today. For example, pages [day 1 past, day 2 today, day 3] give index 1.
                    if (((Lineup) hourLabel.getValue()).festivalDateId == festivalDate.id && festivalDate.isStartToday()) {
                        isToday = true;
                        break;
                    }
                }
                if (isToday) {
                    hourLabel2 = hourLabel;
                    break;
                }
            }
            // With no page today, the first page whose date is upcoming is chosen; with neither,
            // the index stays null and the pager opens on its first page.
            if (hourLabel2 == null) {
                Iterator it11 = indexingIterable.iterator();
                while (it11.hasNext()) {
                    IndexedValue hourLabel3 = (IndexedValue) it11.next();
                    boolean isUpcoming = false;
                    for (Object date : arrayList10) {
                        FestivalDate festivalDate2 = (FestivalDate) date;
                        if (((Lineup) hourLabel3.getValue()).festivalDateId == festivalDate2.id && festivalDate2.isUpcoming()) {
                            isUpcoming = true;
                            break;
                        }
                    }
                    if (isUpcoming) {
                        hourLabel2 = hourLabel3;
                        break;
                    }
                }
            }
            this.selectedPageIndex = hourLabel2 == null ? null : Integer.valueOf(hourLabel2.getIndex());
        }
        if (bundle != null) {
            // A saved bundle overrides the computed page; getInt yields 0 when the key is absent.
            this.selectedPageIndex = Integer.valueOf(bundle.getInt("SELECTED_PAGE_INDEX_KEY"));
        }
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_artist_merch, viewGroup, false);
        TabsBindingBase tabsBindingBase = (TabsBindingBase) inflated;
        Store store4 = FragmentUtils.getStore(this);
        Colors colors;
        AppState appState4;
        if (store4 != null && (appState4 = (AppState) store4.state) != null) {
            colors = appState4.colors;
        } else {
            colors = null;
        }
        tabsBindingBase.setColors(colors);
        tabsBindingBase.executePendingBindings();
        View root = tabsBindingBase.getRoot();
        // Without an activity the root is returned before pager, tbaView and tbaPresenter are
        // assigned.
        if (getActivity() == null) {
            return root;
        }
        View view = root.findViewById(R.id.artist_merch_view_pager);
        pager = (ViewPager) view;
        setupViewPager(root);
        View view1 = root.findViewById(R.id.artist_merch_tba);
        tbaView = (FrameLayout) view1;
        View view2 = root.findViewById(R.id.artist_merch_tba_message);
        tbaMessageTextView = (TextView) view2;
        // Lets onBackStackChanged refresh the toolbar whenever a merch child is pushed or popped.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        Context context = root.getContext();
        tbaPresenter = new HtmlRenderer(context, this);
        return root;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        // Only a MainActivity host is changed. Gaining focus clears the toolbar for the search
        // field, and losing it reapplies the activity's toolbar.
        if (z) {
            FragmentActivity activity = getActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                ActionBar supportActionBar = mainActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    ActionBarUtils.clearToolbar(supportActionBar);
                }
            }
            return;
        }
        FragmentActivity activity2 = getActivity();
        MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
        if (mainActivity2 != null) {
            ActionBar supportActionBar2 = mainActivity2.getSupportActionBar();
            if (supportActionBar2 != null) {
                ActionBarUtils.applyToolbar(supportActionBar2, mainActivity2.getToolbar());
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Context requireContext = requireContext();
            // Every item is tinted with the navigation bar tint color on each prepare.
            MenuItemTintHelper.tint(item, requireContext, "navigationBarTint");
        }
        // The search item is hidden while any child fragment is on the back stack.
        menu.findItem(R.id.menu_search).setVisible(!(getChildFragmentManager().getBackStackEntryCount() > 0));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The old subscription is dropped first, so a repeated onViewCreated does not leave two
        // store listeners.
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.stateSubscription = store == null ? null : store.subscribe(new RenriDorRenderReference(this));
        updateTbaMessage();
        io.reactivex.subjects.PublishSubject<String> querysubject2 = querysubject;
        Function identity = Functions.identity();
        // Repeated identical text is dropped, then only text that stays unchanged for 350ms
        // passes. For example, "a", "ab" and "abc" typed quickly deliver only "abc", 350ms after
        // the last key. Results are observed on the main thread because filtering touches the page
        // fragments.
        this.searchDisposable = new ObservableDistinctUntilChanged<>(querysubject2, identity, ObjectHelper.equalsPredicate())
                .debounce(350L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 11), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public boolean onBackPressed() {
        SearchView searchView2 = searchView;
        // The order matters: an expanded search view collapses first, then a child fragment is
        // popped, and false leaves the back press to the host.
        if (searchView2 != null && !searchView2.isIconified()) {
            searchView2.onActionViewCollapsed();
            return true;
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLineupChanged(LineupItem lineupItem, Lineup lineup) {
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        MerchState merchState;
        Iterable events;
        if (store != null && (appState = (AppState) store.state) != null && (merchState = appState.merch) != null) {
            events = merchState.categories;
        } else {
            events = null;
        }
        // Picks the first merch category containing the tapped artist; it may be null when none
        // matches.
        Iterable events2 = events == null ? EmptyList.INSTANCE : events;
        ArrayList arrayList = new ArrayList<>();
        for (Object next : events2) {
            if (((MerchCategory) next).artistIds.contains(lineupItem.artistId)) {
                arrayList.add(next);
            }
        }
        MerchCategory merchCategory = (MerchCategory) CollectionsKt.firstOrNull(arrayList);
        Fragment merchesFragment = new MerchesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", merchCategory);
        merchesFragment.setArguments(bundle);
        // The tag is the category id as text, so id 12 gives "12", and no category gives the
        // string "null".
        onFragmentResult(merchesFragment, String.valueOf(merchCategory == null ? null : Integer.valueOf(merchCategory.id)));
    }

    @Override
    public LineupFilter getFilter() {
        return this.filter;
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            // Does nothing without a store; otherwise the URL is dispatched with the system
            // opener.
            store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // A submit takes the same debounced path as typing. Clearing focus then fires
        // onFocusChange with false, which restores the toolbar.
        querysubject.onNext(str == null ? "" : str);
        SearchView searchView2 = searchView;
        if (searchView2 != null) {
            searchView2.clearFocus();
        }
        return true;
    }

    @Override
    public void onRefresh() {
        updateTbaMessage();
    }

    @Override
    public AdapterFactory createGridCellView(Context context) {
        // Merch-specific cells are used for the page lists in grid and in list layout.
        return new MerchGridCellView(context);
    }

    @Override
    public AdapterFactory createListCellView(Context context) {
        return new MerchListCellView(context);
    }

    @Override
    public boolean onClose() {
        // The empty query is applied at once, without going through querysubject and its debounce.
        // Returning false lets the SearchView carry out its own close.
        filterPages("");
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
        return false;
    }

    @Override
    public void onBackStackChanged() {
        // The toolbar title depends on whether a MerchesFragment is on top, so each back stack
        // change asks the host to rebuild it.
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public boolean onQueryTextChange(String str) {
        querysubject.onNext(str == null ? "" : str);
        return true;
    }

    @Override
    public String getHeaderText() {
        return query;
    }

    @Override
    public void onDestroyView() {
        // Each resource is released and nulled, so a later onViewCreated starts fresh and
        // updateTbaMessage renders null until a new renderer exists.
        super.onDestroyView();
        Subscription subscription = stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        stateSubscription = null;
        Disposable disposable = searchDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        searchDisposable = null;
        HtmlRenderer htmlRenderer = tbaPresenter;
        if (htmlRenderer != null) {
            htmlRenderer.release();
        }
        tbaPresenter = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        String str;
        boolean z = false;
        // Only the search item is consumed; the hint and listeners are set again on that item's
        // own action view.
        if (menuItem.getItemId() == R.id.menu_search) {
            z = true;
            View actionView = menuItem.getActionView();
            SearchView searchView2 = actionView instanceof SearchView ? (SearchView) actionView : null;
            if (searchView2 != null) {
                Context context = getContext();
                if (context == null) {
                    str = null;
                } else {
                    str = ViewUtils.localizedString(context, "lineup_search_hint");
                }
                searchView2.setQueryHint(str);
            }
            if (searchView2 != null) {
                searchView2.setOnQueryTextListener(this);
            }
            if (searchView2 != null) {
                searchView2.setOnCloseListener(this);
            }
        }
        return z;
    }

    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        String str;
        Context context = layoutInflater.getContext();
        actionBar.setHomeAsUpIndicator(null);
        ActionBarUtils.applyToolbar(actionBar, toolbar);
        // The title is the shown MerchesFragment's title, otherwise the localized screen title or
        // an empty string.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.artist_merch_container);
        MerchesFragment merchesFragment = fragment instanceof MerchesFragment ? (MerchesFragment) fragment : null;
        if (merchesFragment != null) {
            str = merchesFragment.getTitle();
        } else {
            str = ViewUtils.localizedString(context, "artist_merch_title");
            if (str == null) {
                str = "";
            }
        }
        ActionBarUtils.setTitle(actionBar, str);
        Activity activity = getActivity();
        if (activity != null) {
            // Invalidating the menu reruns onPrepareOptionsMenu, so the search item's visibility
            // follows the back stack.
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        SearchView searchView2 = searchView;
        boolean z = false;
        // The focus state is read before clearFocus below; reading it afterward would always give
        // false.
        if (!(searchView2 == null || !DateFormatter.hasFocus(searchView2))) {
            z = true;
        }
        this.searchHasFocus = z;
        SearchView searchView3 = searchView;
        if (searchView3 != null) {
            searchView3.clearFocus();
        }
        FragmentUtils.pushFragment(this, R.id.artist_merch_container, fragment, tag);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
