/*
 * Shows the festival line-up as one swipeable page per lineup, with a title and subtitle on each
 * tab, a search box and a filter badge in the toolbar, and an artist detail screen pushed into a
 * child container. Lineups, filter sections, colours and the active filter are all read fresh from
 * the shared store on each call, and store events rebuild the pager when a lineup load arrives.
 * Search text flows through a debounced subject into the query field, which getLineup applies when
 * each page rebuilds its list. Filter choices are edited in a pending filter object and only reach
 * the store when the dialog's apply button is pressed. Deep links arriving before the fragment is
 * attached are parked and replayed on resume.
 */
package lineup;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import identifier.ActionBarUtils;

import androidx.appcompat.app.ActionBar;
import artist.detail.ArtistDetailFragment;

import app.list.model.ChoiceDialogFragment;
import app.list.model.ChoiceDialogListener;
import app.list.model.ListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;

import colors.ColorHelper;

import com.google.android.material.tabs.TabLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.view.RoundFrameLayout;

import lineup2.AdapterFactory;

import app.databinding.TabsPagerBinding;

import app.state2.DeepLink;
import app.state2.Destination;
import app.state2.Lineup;
import app.state2.LineupFilter;
import app.state2.LineupFilterChoice;
import app.state2.LineupFilterChoiceIdMatcher;
import app.state2.LineupFilterChoiceIdPredicate;
import app.state2.LineupFilterSection;
import app.state2.LineupItem;
import app.state2.LineupState;
import app.state2.MainFragmentTab;
import app.state2.NavigationTarget;
import app.state2.Timetable;
import app.state2.TimetableSheet;

import app.utils.DateFormatter;

import io.reactivex.disposables.Disposable;

import app.util.FragmentUtils;

import app.host.BaseFragment;
import app.host.FactoryRegistry;
import app.host.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.co.renvibex.rsr.RSR.R;

import navigation.NavigationBarUtils;

import app.state.Action;
import app.state.Event;
import app.state.AppState;

import kotlin.Unit;


import app.lifecycle.Store;
import app.lifecycle.Subscription;

import streamdefaults.StreamDefaults;
import streamdefaults.StreamEquality;

import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.subjects.PublishSubject;

import uithread.UiThread;

import app.questionnaire.ViewUtils;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.TabItemView;

/**
 * Acts as host for the pages, the search view, the filter choice dialog and HTML text views, so
 * most of its public methods are callbacks from those collaborators rather than calls made by this
 * class.
 */
public final class LineupFragment extends Fragment implements BaseFragment, FragmentManager.OnBackStackChangedListener,
        SearchView.OnQueryTextListener, SearchView.OnCloseListener, HtmlTextHost, View.OnFocusChangeListener,
        ChoiceDialogListener, LineupHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Main-thread handler used by onResume to run a parked deep link after the current frame, once
     * views and the pager adapter exist.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the search focus and back handlers can move the filter action into or out of the
     * overflow; reassigned each time onPrepareOptionsMenu runs.
     */
    public MenuItem filterMenuItem;
    /**
     * Rebuilt by each setupPager call, so page lookups always go through the adapter built for the
     * latest lineups.
     */
    public LineupPagerAdapter pagerAdapter;
    public Subscription eventSubscription;
    public Disposable querySubscription;
    /**
     * Receives raw search text from both submit and change callbacks; onViewCreated subscribes to
     * it with distinct-until-changed and a debounce before applyQuery runs.
     */
    public final PublishSubject<String> querySubject = PublishSubject.create();
    public SearchView searchView;
    /**
     * Current search text applied to every page; starts empty so getLineup filters by the store
     * filter alone until the user types.
     */
    public String query = "";
    /**
     * Pending filter edited by the choice dialog; it is separate from the store's filter and only
     * sent to the store by onApplyClicked.
     */
    public LineupFilter filters = new LineupFilter(null, 1);
    public HtmlRenderer presenter;
    /**
     * Remembers whether the search text had focus when a child screen was shown, so
     * onCreateOptionsMenu can leave the search view expanded and focused on return.
     */
    public boolean searchFocused;
    public TextView tbaMessageView;
    public FrameLayout tbaView;
    public ViewPager pager;
    /**
     * Page chosen in onCreateView before the pager exists; setupPager applies it once and then
     * clears it, so later pager rebuilds keep the user's page.
     */
    public Integer pendingPageIndex;
    /**
     * Deep link received while no context was available; onResume replays it and clears it.
     */
    public DeepLink pendingLink;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    @Override
    public LineupFilter getFilter() {
        Store store = FragmentUtils.getStore(this);
        LineupFilter filter;
        AppState appState;
        LineupState lineupState;
        if (store != null && (appState = (AppState) store.state) != null && (lineupState = appState.lineup) != null) {
            filter = lineupState.filter;
        } else {
            filter = null;
        }
        return filter == null ? new LineupFilter(null, 1) : filter;
    }

    @Override
    public Lineup getLineup(int lineupIndex) {
        LineupFilter orDefault;
        AppState appState;
        LineupState lineupState;
        Lineup found = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null && (appState = (AppState) store.state) != null && (lineupState = appState.lineup) != null) {
            orDefault = lineupState.filter;
        } else {
            orDefault = null;
        }
        if (orDefault == null) {
            orDefault = new LineupFilter(null, 1);
        }
        Store store2 = FragmentUtils.getStore(this);
        if (store2 != null) {
            AppState appState2 = (AppState) store2.state;
            if (appState2 != null) {
                LineupState lineupState2 = appState2.lineup;
                if (lineupState2 != null) {
                    ArrayList<Lineup> lineups = lineupState2.lineups;
                    if (lineups != null) {
                        found = CollectionsKt.getOrNull(lineups, lineupIndex);
                    }
                }
            }
        }
        Lineup lineup = found == null ? new Lineup(0, "", "", new ArrayList<>()) : found;
        Context requireContext = requireContext();
        return lineup.filterItems(this.query, orDefault, requireContext);
    }

    /**
     * Filter sections from the store, or an empty list when state is missing; the filter menu item
     * is only visible when this list is non-empty.
     */
    public final List<LineupFilterSection> getDays() {
        Store store = FragmentUtils.getStore(this);
        List list = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                LineupState lineupState = appState.lineup;
                if (lineupState != null) {
                    list = lineupState.filterSections;
                }
            }
        }
        return list == null ? EmptyList.INSTANCE : list;
    }

    /**
     * Returns the store's own lineup list when present, so tab i and page i both index into the
     * same list; a new empty list is returned when state is missing.
     */
    public final ArrayList<Lineup> getLineups() {
        ArrayList<Lineup> arrayList = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                LineupState lineupState = appState.lineup;
                if (lineupState != null) {
                    arrayList = lineupState.lineups;
                }
            }
        }
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    /**
     * Rebuilds the adapter and tabs from the current lineups; called from onCreateView and again
     * after each lineup load event. Does nothing when detached, because tab measuring needs a
     * context.
     */
    public final void setupPager(View view) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A fresh adapter on the child fragment manager ties the pages' lifetimes to this fragment
        // rather than to the activity.
        this.pagerAdapter = new LineupPagerAdapter(childFragmentManager, getLineups(), true);
        // Offscreen limit equal to the lineup count keeps every page alive, which applyQuery and
        // onPageChanged rely on when they look pages up through the adapter.
        this.pager.setOffscreenPageLimit(getLineups().size());
        this.pager.setAdapter(this.pagerAdapter);
        Integer num = this.pendingPageIndex;
        if (num != null) {
            // Applies the page chosen in onCreateView or restored from saved state, then drops it
            // so a later rebuild does not jump back.
            this.pager.setCurrentItem(num.intValue());
            this.pendingPageIndex = null;
        }
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.lineup_tab_layout);
        tabLayout.setupWithViewPager(this.pager);
        tabLayout.setTabMode(TabLayout.MODE_AUTO);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // With no lineups there are no tabs, and the width division below would divide by zero, so
        // setup stops here.
        if (tabLayout.getTabCount() == 0) {
            return;
        }
        // Tabs share the screen width evenly unless their titles need more room.
        int screenWidth = ViewUtils.screenWidth(context) / tabLayout.getTabCount();
        int tabCount = tabLayout.getTabCount();
        int i = 0;
        while (i < tabCount) {
            int i2 = i + 1;
            Lineup lineup2 = getLineups().get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TabItemView tabItemView = new TabItemView(context, null, 0, 6);
            // Needed width is the title measured at 17 plus 24dp of padding; for example, on a
            // 1080px screen with three tabs each share is 360px, and a title measuring 400px plus
            // 72px of padding at density 3 gives a 472px tab instead.
            int textWidth = (int) ViewUtils.measureTextWidth(context, lineup2.title, 17.0f) + (int) ViewUtils.dpToPx(context, 24.0f);
            String subtitleText = "";
            // Only the side-by-side layout places the subtitle beside the title, so only then does
            // its width at size 9 add to the tab width.
            if (tabItemView.isHorizontal()) {
                String str3 = lineup2.subtitle;
                if (str3 == null) {
                    str3 = "";
                }
                textWidth += (int) ViewUtils.measureTextWidth(context, str3, 9.0f);
            }
            int max = Math.max(screenWidth, textWidth);
            tabItemView.setLayoutParams(new ViewGroup.LayoutParams(max, ViewGroup.LayoutParams.MATCH_PARENT));
            tabItemView.setTextColors(tabLayout.getTabTextColors());
            String title = lineup2.title;
            String subtitle = lineup2.subtitle;
            if (subtitle != null) {
                subtitleText = subtitle;
            }
            // A null subtitle is shown as an empty string so the tab view always receives two
            // non-null titles.
            tabItemView.setTitles(title, subtitleText);
            if (tab != null) {
                tab.setCustomView(tabItemView);
            }
            i = i2;
        }
    }

    /**
     * Chooses the "to be announced" message and shows its panel only while the store has no
     * lineups. The lineup-specific string wins when it is non-empty; otherwise the general string
     * is used, and an empty string when neither exists or there is no context.
     */
    public final void updateTbaMessage() {
        Context context = getContext();
        String lineupMessage = "";
        String str;
        if (context == null || (str = ViewUtils.getLocalizedString(context, "tba_message")) == null) {
            str = "";
        }
        Context context2 = getContext();
        if (context2 != null) {
            String localized = ViewUtils.getLocalizedString(context2, "tba_message_lineup");
            if (localized != null) {
                lineupMessage = localized;
            }
        }
        if (lineupMessage.length() > 0) {
            str = lineupMessage;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, this.tbaMessageView, str);
        boolean hasLineups = false;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                LineupState lineupState = appState.lineup;
                if (lineupState != null && !lineupState.lineups.isEmpty()) {
                    hasLineups = true;
                }
            }
        }
        FrameLayout frameLayout = this.tbaView;
        // Missing store or lineup state counts as no lineups, so the announcement panel is shown
        // in that case too.
        if (!hasLineups) {
            ViewUtils.show(frameLayout);
        } else {
            ViewUtils.hide(frameLayout);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Colors colors = null;
        Integer pageIndex;
        // Without saved state the starting page is derived from the timetable dates; with saved
        // state the page saved by onSaveInstanceState is reused, which reads as 0 if no index was
        // stored.
        if (bundle == null) {
            Iterable indexedLineups = CollectionsKt.withIndex(getLineups());
            Store store = FragmentUtils.getStore(this);
            AppState appState;
            Timetable timetable;
            Iterable sheets;
            ArrayList<FestivalDate> dates;
            if (store != null && (appState = (AppState) store.state) != null && (timetable = appState.timetable) != null
                    && (sheets = timetable.sheets) != null) {
                // Collects the date of every timetable sheet; an absent timetable leaves an empty
                // list, so neither search below can match and no page is preselected.
                dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sheets, 10));
                for (Object sheet : sheets) {
                    dates.add(((TimetableSheet) sheet).date);
                }
            } else {
                dates = null;
            }
            if (dates == null) {
                dates = new ArrayList<>();
            }
            // Open the first lineup whose date passes isToday(), otherwise the first passing isUpcoming().
            IndexedValue indexedLineup = null;
            for (Object next : indexedLineups) {
                IndexedValue candidate = (IndexedValue) next;
                boolean matches = false;
                for (FestivalDate date : dates) {
                    // A lineup matches when its festival date id equals a timetable date whose
                    // start is today; the first such lineup in list order wins.
                    if (((Lineup) candidate.getValue()).festivalDateId == date.id && date.isStartToday()) {
                        matches = true;
                        break;
                    }
                }
                if (matches) {
                    indexedLineup = candidate;
                    break;
                }
            }
            // Fallback pass: with no lineup starting today, the first lineup on an upcoming date
            // is opened instead. For example, with lineups on dates 5, 6 and 7 where date 6 is
            // upcoming and none is today, page 1 is chosen.
            if (indexedLineup == null) {
                for (Object next2 : indexedLineups) {
                    IndexedValue candidate2 = (IndexedValue) next2;
                    boolean matches2 = false;
                    for (FestivalDate date : dates) {
                        if (((Lineup) candidate2.getValue()).festivalDateId == date.id && date.isUpcoming()) {
                            matches2 = true;
                            break;
                        }
                    }
                    if (matches2) {
                        indexedLineup = candidate2;
                        break;
                    }
                }
            }
            // Null leaves the pager on its default first page.
            pageIndex = indexedLineup == null ? null : indexedLineup.getIndex();
        } else {
            pageIndex = bundle.getInt("SELECTED_PAGE_INDEX_KEY");
        }
        this.pendingPageIndex = pageIndex;
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_lineup, viewGroup, false);
        TabsPagerBinding lineupBinding = (TabsPagerBinding) binding;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        lineupBinding.setColors(colors);
        // Colours are applied immediately so the views are styled before the root is returned and
        // first laid out.
        lineupBinding.executePendingBindings();
        View rootView = lineupBinding.getRoot();
        // Without an activity only the bare layout is returned; pager, announcement views and
        // listeners stay unset in that case.
        if (getActivity() == null) {
            return rootView;
        }
        View findViewById = rootView.findViewById(R.id.lineup_view_pager);
        this.pager = (ViewPager) findViewById;
        // Runs before the announcement views are looked up, since setupPager does not touch them.
        setupPager(rootView);
        View findViewById2 = rootView.findViewById(R.id.lineup_tba);
        this.tbaView = (FrameLayout) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.lineup_tba_message);
        this.tbaMessageView = (TextView) findViewById3;
        // Back stack changes in the child container switch the toolbar between the lineup and
        // artist detail titles through onBackStackChanged.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        Context context = rootView.getContext();
        this.presenter = new HtmlRenderer(context, this);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.eventSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.eventSubscription = null;
        Disposable disposable = this.querySubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.querySubscription = null;
        HtmlRenderer htmlRenderer = this.presenter;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.presenter = null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.pager != null) {
            bundle.putInt("SELECTED_PAGE_INDEX_KEY", this.pager.getCurrentItem());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Subscription subscription = this.eventSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.eventSubscription = store == null ? null : store.subscribe((event, state) -> {
            render((Event) event, (AppState) state);
            return Unit.INSTANCE;
        });
        updateTbaMessage();
        // Search text is debounced before the lineups are filtered.
        this.querySubscription = new ObservableDistinctUntilChanged<>(this.querySubject, StreamDefaults.IDENTITY, StreamEquality.DEFAULT)
                .debounce(350L, TimeUnit.MILLISECONDS)
                .observeOn(UiThread.scheduler())
                .subscribe(value -> applyQuery(value), StreamDefaults.ON_ERROR, StreamDefaults.ON_COMPLETE,
                        StreamDefaults.ON_SUBSCRIBE);
    }

    /**
     * Reacts to two store events: a lineup load rebuilds pages and the announcement, and
     * reselecting the lineup tab in the navigation menu steps back or scrolls to the top.
     */
    private void render(Event event, AppState state) {
        if (event instanceof Event.LineupLoaded) {
            View view = getView();
            if (view != null) {
                // Pager rebuilding is posted to the main thread rather than run inside the store
                // callback, and uses the view captured at event time.
                new Handler(Looper.getMainLooper()).post(() -> {
                    setupPager(view);
                    updateTbaMessage();
                });
            }
        } else if (event instanceof Event.NavigationMenuChanged) {
            Event.NavigationMenuChanged tabSelected = (Event.NavigationMenuChanged) event;
            // Only a reselection counts: the current menu must equal the tapped menu and both must
            // be the lineup tab.
            if (Objects.equals(tabSelected.currentMenu, tabSelected.menu)
                    && Objects.equals(tabSelected.menu, MainFragmentTab.LineupTab.INSTANCE)) {
                // An open child screen such as artist detail is popped first; only when none is
                // open does the current page scroll back to its first row.
                if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getChildFragmentManager().popBackStack();
                } else {
                    LineupOfDayFragment fragmentAt = this.pagerAdapter.getFragment(this.pager.getCurrentItem());
                    if (fragmentAt != null) {
                        fragmentAt.recyclerView.smoothScrollToPosition(0);
                    }
                }
            }
        }
    }

    /**
     * Stores the query before rebuilding, since getLineup reads this field; each page that exists
     * is asked to set up its list again, and missing pages are skipped.
     */
    public final void applyQuery(String query) {
        this.query = query;
        int count = this.pagerAdapter.getCount();
        int i = 0;
        while (i < count) {
            int i2 = i + 1;
            LineupOfDayFragment fragmentAt = this.pagerAdapter.getFragment(i);
            if (fragmentAt != null) {
                fragmentAt.setupRecycler();
            }
            i = i2;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.handler.post(() -> {
            DeepLink deepLink = this.pendingLink;
            if (deepLink != null) {
                onPageChanged(deepLink);
                this.pendingLink = null;
            }
        });
    }

    @Override
    public void onPageChanged(DeepLink deepLink) {
        Context context = getContext();
        if (context == null) {
            this.pendingLink = deepLink;
            return;
        }
        NavigationTarget resolve = deepLink.resolve(context);
        NavigationTarget.InternalApp internalApp = resolve instanceof NavigationTarget.InternalApp ? (NavigationTarget.InternalApp) resolve : null;
        if (internalApp == null) {
            return;
        }
        Destination destination = internalApp.link;
        int i = 0;
        // Lineup links close any artist detail, switch to the page whose festival date id matches
        // (page 0 when no date is given or none matches), then scroll to an artist or section on
        // that page.
        if (destination instanceof Destination.Lineup) {
            removeArtistDetail();
            Destination.Lineup lineupDestination = (Destination.Lineup) destination;
            Integer findIndex = FragmentUtils.findIndex(getLineups(), it -> {
                Integer festivalDateId = lineupDestination.festivalDateId;
                return festivalDateId != null && it.festivalDateId == festivalDateId.intValue();
            });
            if (findIndex != null) {
                i = findIndex;
            }
            this.pager.setCurrentItem(i, true);
            // The adapter may not yet track a page it has just created, so the page is then
            // searched in the child fragment manager by its LINEUP_INDEX argument.
            LineupOfDayFragment fragmentAt = this.pagerAdapter.getFragment(i);
            if (fragmentAt == null) {
                FragmentManager childFragmentManager = getChildFragmentManager();
                Fragment findFragment = ViewUtils.findFragmentByArgument(childFragmentManager, "LINEUP_INDEX", i);
                fragmentAt = findFragment instanceof LineupOfDayFragment ? (LineupOfDayFragment) findFragment : null;
            }
            if (fragmentAt != null) {
                String section = lineupDestination.section;
                Integer artistId = lineupDestination.artistId;
                RecyclerView.Adapter adapter = fragmentAt.recyclerView.getAdapter();
                LineupAdapter lineupAdapter = adapter instanceof LineupAdapter ? (LineupAdapter) adapter : null;
                if (lineupAdapter != null) {
                    int position;
                    // An artist id takes priority over a section: the first row showing that
                    // artist is used, and if the artist has no row nothing scrolls.
                    if (artistId != null) {
                        Integer firstOrNull = CollectionsKt.firstOrNull(lineupAdapter.getRowIndicesFor(artistId));
                        if (firstOrNull == null) {
                            return;
                        }
                        position = firstOrNull;
                    } else {
                        if (section == null) {
                            return;
                        }
                        // A section is resolved in two steps: first the index of the header item
                        // whose key matches, then the first row whose item index table entry
                        // contains that item; if either step finds nothing, no scrolling happens.
                        Integer itemIndex = FragmentUtils.findIndex(lineupAdapter.items, new HeaderKeyPredicate(section));
                        Integer rowIndex;
                        if (itemIndex == null) {
                            rowIndex = null;
                        } else {
                            rowIndex = FragmentUtils.findIndex(lineupAdapter.itemIndexTable, new IntContainsPredicate(itemIndex.intValue()));
                        }
                        if (rowIndex == null) {
                            return;
                        }
                        position = rowIndex;
                    }
                    fragmentAt.recyclerView.smoothScrollToPosition(position);
                }
            }
        } else if (destination instanceof Destination.Artist) {
            removeArtistDetail();
            LineupItem lineupItem = null;
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    LineupState lineupState = appState.lineup;
                    if (lineupState != null) {
                        lineupItem = lineupState.getSection(((Destination.Artist) destination).id);
                    }
                }
            }
            if (lineupItem == null) {
                return;
            }
            ArtistDetailFragment artistDetailFragment = new ArtistDetailFragment();
            // Date id 0 is passed because an artist link carries no lineup date, unlike
            // onLineupChanged which passes the tapped lineup's date.
            artistDetailFragment.newInstance(lineupItem, 0);
            showFragment(artistDetailFragment, "artist_detail");
        }
    }

    /**
     * Removes the detail screen by its tag; commitAllowingStateLoss lets this run even after state
     * has been saved, such as from a deep link replayed early.
     */
    public final void removeArtistDetail() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("artist_detail");
        if (fragment != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The artist detail tag is the single signal used by the toolbar title, menu visibility and
     * back handling to tell which screen is showing.
     */
    public final boolean isArtistDetailShown() {
        return getChildFragmentManager().findFragmentByTag("artist_detail") != null;
    }

    @Override
    public boolean onBackPressed() {
        SearchView searchView2 = this.searchView;
        if (searchView2 != null && !searchView2.isIconified()) {
            searchView2.onActionViewCollapsed();
            MenuItem menuItem = this.filterMenuItem;
            if (menuItem != null) {
                menuItem.setShowAsAction(1);
            }
            return true;
        } else if (getChildFragmentManager().getBackStackEntryCount() <= 0) {
            return false;
        } else {
            getChildFragmentManager().popBackStack();
            return true;
        }
    }

    @Override
    public boolean isBackHandled() {
        BaseFragment.BackStackHelper.returnsFalse(this);
        return false;
    }

    @Override
    public int getInitialPosition() {
        // Helper is called for its side effects only; the result is always 0.
        BaseFragment.BackStackHelper.returnsZero(this);
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean z;
        if (menuItem.getItemId() == R.id.menu_search) {
            View actionView = menuItem.getActionView();
            SearchView searchView2 = actionView instanceof SearchView ? (SearchView) actionView : null;
            if (searchView2 != null) {
                Context context = getContext();
                searchView2.setQueryHint(context != null ? ViewUtils.getLocalizedString(context, "lineup_search_hint") : null);
            }
            if (searchView2 != null) {
                searchView2.setOnQueryTextListener(this);
            }
            if (searchView2 != null) {
                searchView2.setOnCloseListener(this);
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater layoutInflater) {
        Context context = layoutInflater.getContext();
        actionBar.setSubtitle(null);
        // A fragment that is not yet added always gets the lineup title, since its child fragment
        // manager cannot report a detail screen.
        if (!isAdded() || !isArtistDetailShown()) {
            String localizedString = ViewUtils.getLocalizedString(context, "lineup_title");
            if (localizedString == null) {
                localizedString = context.getString(R.string.lineup_title);
            }
            ActionBarUtils.setTitle(actionBar, localizedString);
            ActionBarUtils.disableHomeAsUp(actionBar);
        } else {
            String localizedString2 = ViewUtils.getLocalizedString(context, "artist_detail_title");
            if (localizedString2 == null) {
                localizedString2 = context.getString(R.string.artist_detail_title);
            }
            ActionBarUtils.setTitle(actionBar, localizedString2);
            ActionBarUtils.setToolbar(actionBar, toolbar);
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public AdapterFactory createGridCellView(Context context) {
        return FactoryRegistry.passViewFactory.createPassFooter(context);
    }

    @Override
    public AdapterFactory createListCellView(Context context) {
        return FactoryRegistry.passViewFactory.createQrCode(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Context requireContext = requireContext();
        menuInflater.inflate(R.menu.actions, menu);
        MenuItem findItem = menu.findItem(R.id.menu_search);
        View actionView = findItem.getActionView();
        EditText editText = null;
        SearchView searchView2 = actionView instanceof SearchView ? (SearchView) actionView : null;
        this.searchView = searchView2;
        if (searchView2 != null) {
            ActionBarUtils.configureSearchView(searchView2);
        }
        SearchView searchView3 = this.searchView;
        if (searchView3 != null) {
            Context context = getContext();
            searchView3.setQueryHint(context == null ? null : ViewUtils.getLocalizedString(context, "lineup_search_hint"));
        }
        SearchView searchView4 = this.searchView;
        if (searchView4 != null) {
            searchView4.setQuery(this.query, false);
        }
        SearchView searchView5 = this.searchView;
        if (searchView5 != null) {
            searchView5.setIconified(this.query.length() == 0 && !this.searchFocused);
        }
        SearchView searchView6 = this.searchView;
        if (searchView6 != null) {
            editText = (EditText) searchView6.findViewById(com.stripe.android.R.id.search_src_text);
        }
        // Hint colour is the theme's navigation bar title colour, or the bundled colour when the
        // theme has none, with alpha 191 of 255 so the hint appears about 75% opaque.
        Integer colorOrNull = ViewUtils.getThemeColor(requireContext, "navigationBarTitle");
        int e = ColorHelper.withAlpha(colorOrNull == null ? ViewUtils.getColor(requireContext, R.color.navigationBarTitle) : colorOrNull.intValue(), 191);
        if (editText != null) {
            editText.setHintTextColor(e);
        }
        // Focus is cleared unless it was saved as focused, so rebuilding the menu does not open
        // the keyboard on its own.
        if (!this.searchFocused) {
            SearchView searchView7 = this.searchView;
            if (searchView7 != null) {
                searchView7.clearFocus();
            }
        }
        SearchView searchView8 = this.searchView;
        if (searchView8 != null) {
            searchView8.setOnQueryTextListener(this);
        }
        SearchView searchView9 = this.searchView;
        if (searchView9 != null) {
            searchView9.setOnCloseListener(this);
        }
        SearchView searchView10 = this.searchView;
        if (searchView10 != null) {
            // Focus changes drive onFocusChange, which pushes the filter action into the overflow
            // while typing.
            searchView10.setOnQueryTextFocusChangeListener(this);
        }
        SearchView searchView11 = this.searchView;
        if (searchView11 != null) {
            DateFormatter.expandSearchView(searchView11);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        AppState appState;
        LineupState lineupState;
        int i = 0;
        int size = menu.size();
        // The size check keeps an empty menu from reading item 0; the loop then tints items 0 to
        // size minus 1.
        if (size > 0) {
            while (true) {
                int i2 = i + 1;
                MenuItem item = menu.getItem(i);
                Context requireContext = requireContext();
                NavigationBarUtils.tintMenuItem(item, requireContext, "navigationBarTint");
                if (i2 >= size) {
                    break;
                }
                i = i2;
            }
        }
        menu.findItem(R.id.menu_search).setVisible(!isArtistDetailShown());
        Store store = FragmentUtils.getStore(this);
        LineupFilter lineupFilter = null;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        if (!(appState == null || (lineupState = appState.lineup) == null)) {
            lineupFilter = lineupState.filter;
        }
        if (lineupFilter == null) {
            lineupFilter = new LineupFilter(null, 1);
        }
        // The filter item is looked up again here because this method runs on every menu
        // invalidation, so the stored reference follows the current menu.
        MenuItem findItem = menu.findItem(R.id.menu_filter);
        this.filterMenuItem = findItem;
        if (findItem != null) {
            findItem.setVisible(!isArtistDetailShown() && !getDays().isEmpty());
        }
        MenuItem menuItem = this.filterMenuItem;
        if (menuItem != null) {
            // The badge layout is installed as the action view each time, so the count below is
            // always rendered into a fresh view.
            menuItem.setActionView(R.layout.filter_icon);
        }
        MenuItem menuItem2 = this.filterMenuItem;
        View actionView = menuItem2 == null ? null : menuItem2.getActionView();
        if (actionView != null) {
            View findViewById = actionView.findViewById(R.id.filter_icon_count_container);
            FrameLayout roundFrameLayout2 = (RoundFrameLayout) findViewById;
            View findViewById2 = actionView.findViewById(R.id.filter_icon_count_text);
            TextView textView2 = (TextView) findViewById2;
            String countText = null;
            // The badge shows the number of chosen filter choices from the store filter; with
            // none, the container becomes invisible but still takes its space, keeping the icon
            // from shifting.
            if (lineupFilter.countChoices() > 0) {
                countText = String.valueOf(lineupFilter.countChoices());
            }
            ViewUtils.setTextOrHide(textView2, countText);
            if (countText != null) {
                ViewUtils.show(roundFrameLayout2);
            } else {
                roundFrameLayout2.setVisibility(View.INVISIBLE);
            }
            actionView.setOnClickListener(new ViewClickListener(this, lineupFilter, 0));
        }
    }

    @Override
    public int resolveItemSpan(ChoiceDialogFragment choiceDialogFragment, ListItem.Item item) {
        LineupFilterSection lineupFilterSection = CollectionsKt.getOrNull(getDays(), item.indexPath.section);
        if (lineupFilterSection == null) {
            return 3;
        }
        LineupFilterChoice lineupFilterChoice = CollectionsKt.getOrNull(lineupFilterSection.choices, item.indexPath.item);
        if (lineupFilterChoice == null) {
            return 3;
        }
        LineupFilter lineupFilter = this.filters;
        String sectionName = lineupFilterSection.name;
        // Chosen choices are grouped by section name, so equal choice ids in different sections
        // are tracked apart.
        ArrayList<LineupFilterChoice> list = lineupFilter.choicesForSection.get(sectionName);
        return FragmentUtils.findIndex(list == null ? new ArrayList<LineupFilterChoice>() : list,
                new LineupFilterChoiceIdPredicate(lineupFilterChoice)) != null ? 2 : 3;
    }

    @Override
    public void onItemSelected(ChoiceDialogFragment choiceDialogFragment, ListItem.Item item) {
        LineupFilterSection lineupFilterSection = CollectionsKt.getOrNull(getDays(), item.indexPath.section);
        if (lineupFilterSection == null) {
            return;
        }
        LineupFilterChoice lineupFilterChoice = CollectionsKt.getOrNull(lineupFilterSection.choices, item.indexPath.item);
        if (lineupFilterChoice == null) {
            return;
        }
        LineupFilter lineupFilter = this.filters;
        ArrayList<LineupFilterChoice> arrayList = lineupFilter.choicesForSection.get(lineupFilterSection.name);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        Integer findIndex = FragmentUtils.findIndex(arrayList, new LineupFilterChoiceIdMatcher(lineupFilterChoice));
        if (findIndex != null) {
            arrayList.remove(findIndex.intValue());
        } else {
            arrayList.add(lineupFilterChoice);
        }
        // Putting the list back is needed when it was just created because the section had no
        // entry yet; otherwise the toggle would be lost.
        lineupFilter.choicesForSection.put(lineupFilterSection.name, arrayList);
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        this.querySubject.onNext(str == null ? "" : str);
        SearchView searchView2 = this.searchView;
        if (searchView2 != null) {
            searchView2.clearFocus();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        this.querySubject.onNext(str == null ? "" : str);
        return true;
    }

    @Override
    public boolean onClose() {
        applyQuery("");
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        MenuItem menuItem;
        if (z && (menuItem = this.filterMenuItem) != null) {
            menuItem.setShowAsAction(0);
        }
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(uri2, opener);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public String getHeaderText() {
        return this.query;
    }

    @Override
    public void setText2(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        // Null before onCreateView and after onDestroyView, since the renderer exists only while
        // the view does.
        return this.presenter;
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    @Override
    public void onRefresh() {
        updateTbaMessage();
    }

    /** The line-up opens no screen that reports a result back, so results are ignored. */
    @Override
    public void onFragmentResult(Fragment result, String requestCode) {
    }

    @Override
    public void onBackStackChanged() {
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void onLineupChanged(LineupItem lineupItem, Lineup lineup) {
        int i;
        if (lineup == null) {
            i = 0;
        } else {
            i = lineup.festivalDateId;
        }
        ArtistDetailFragment artistDetailFragment = new ArtistDetailFragment();
        artistDetailFragment.newInstance(lineupItem, i);
        showFragment(artistDetailFragment, "artist_detail");
    }

    @Override
    public void onClearClicked(ChoiceDialogFragment choiceDialogFragment) {
        this.filters = new LineupFilter(null, 1);
    }

    @Override
    public void onApplyClicked(ChoiceDialogFragment choiceDialogFragment) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.ApplyLineupFilter(this.filters));
        }
    }

    /**
     * Opens a child screen in the lineup frame under the given tag. The search focus state is
     * recorded before focus is cleared, so onCreateOptionsMenu can restore an expanded, focused
     * search when the user comes back.
     */
    public void showFragment(Fragment fragment, String str) {
        SearchView searchView2 = this.searchView;
        this.searchFocused = searchView2 != null && DateFormatter.isSearchTextFocused(searchView2);
        SearchView searchView3 = this.searchView;
        if (searchView3 != null) {
            searchView3.clearFocus();
        }
        FragmentUtils.replace(this, R.id.lineup_frame, fragment, str);
    }
}
