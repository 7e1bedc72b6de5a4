/*
 * Runs the festival timetable screen: a toggle group in the action bar switches between three page
 * kinds (all, my, image), and each kind has its own ViewPager of per-day fragments with a
 * TabLayout. Store events reach render through the subscription made in onViewCreated, and deep
 * links reach onPageChanged. A deep link that arrives without a context or while hidden is parked
 * in pendingAction and replayed on resume or unhide. The chosen page kind and day index live in
 * selectedTab and selectedPageIndex, which every pager follows and the saved-state bundle keeps. A
 * "to be announced" overlay covers the screen while the store has no timetable sheets.
 */
package app.timetable

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.actionbar.clearTitle
import app.actionbar.showTitle
import artist.detail.ArtistDetailFragment
import app.common.findIndex
import app.common.findStore
import app.common.getLocalizedTitle
import app.common.replaceFragment
import app.databinding.MainTabsBinding
import app.host.BaseFragment
import app.host.FactoryRegistry
import app.host.MainActivity
import app.lifecycle.Subscription
import app.util.dpToPx
import app.questionnaire.findFragmentByArgument
import app.util.hide
import app.questionnaire.localizedString
import app.questionnaire.screenWidth
import app.questionnaire.setGone
import app.util.show
import app.questionnaire.textWidth
import app.state2.DeepLink
import app.state2.Destination
import app.state2.MainFragmentTab
import app.state2.NavigationTarget
import app.state2.ScheduleFilter
import app.ui.HtmlRenderer
import app.ui.HtmlTextHost
import app.ui.TabItemView
import com.google.android.material.tabs.TabLayout
import com.solbevia.fespli.model.FestivalDate
import app.state.Action
import app.state.Event
import app.state.AppState
import app.state.LikeEvent
import com.solbevia.fespli.view.ActionBarButtonToggleGroup
import jp.co.renvibex.rsr.RSR.R

/**
 * Serves as its own listener for the toggle group, every day pager, the child back stack, the
 * coach dialog, root layout changes and HTML link taps.
 */
class TimetableFragment : Fragment(),
    BaseFragment,
    ActionBarButtonToggleGroup.OnGroupSelectionListener,
    ViewPager.OnPageChangeListener,
    FragmentManager.OnBackStackChangedListener,
    CoachDialogListener,
    View.OnLayoutChangeListener,
    HtmlTextHost {

    /**
     * Root of the inflated layout; showTab looks up each page container in it.
     */
    private lateinit var frame: FrameLayout
    /**
     * Overlay that updateTbaState shows while no timetable sheets are loaded.
     */
    private lateinit var tbaView: FrameLayout
    private lateinit var tbaMessageTextView: TextView

    /**
     * Page kind being shown; showTab writes it before checking for a view, so a choice made
     * without a view still applies when the view comes back.
     */
    private var selectedTab: TimetablePage = TimetablePage.ALL
    /**
     * Day index shared by all page kinds; onPageSelected writes it and moves every pager to it.
     */
    private var selectedPageIndex: Int = 0
    /**
     * Replaced in onViewCreated and dropped in onDestroyView, so render stops receiving events
     * once the view is gone.
     */
    private var subscription: Subscription? = null
    /**
     * Posts work to the main thread so it runs after the current lifecycle callback returns.
     */
    private val handler = Handler(Looper.getMainLooper())
    var tabLayout: TabLayout? = null
    /**
     * Built once in configureToolbar and kept across view recreation until onDestroy detaches its
     * listeners.
     */
    private var toggleGroup: ActionBarButtonToggleGroup? = null
    /**
     * Holds at most one deferred deep link; a newer one replaces an older one that was not yet
     * replayed.
     */
    private var pendingAction: DeepLink? = null
    private var coachDialog: CoachDialogFragment? = null
    /**
     * Created with each view and cancelled in onDestroyView; getHtmlRenderer hands it out.
     */
    private var presenter: HtmlRenderer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        // A saved bundle wins and also restores selectedTab, whose saved index must match one
        // TimetablePage. Without a bundle the day is the first ongoing date, else the first date
        // starting today, else 0; for dates [past, starts today, future] that gives 1.
        selectedPageIndex = bundle?.let { state ->
            selectedTab = TimetablePage.values().first {
                it.index == state.getInt(SELECTED_TAB_INDEX_KEY)
            }
            state.getInt(SELECTED_PAGE_INDEX_KEY)
        } ?: festivalDates.let {
            it.withIndex()
                    .firstOrNull { it.value.isOngoing }?.index
                    ?: it.withIndex().firstOrNull { it.value.isStartToday }?.index
        } ?: 0

        // Colours come from the store; executePendingBindings applies them before the root view is
        // used.
        val binding = DataBindingUtil.inflate<MainTabsBinding>(inflater, R.layout.fragment_timetable, container, false)
        binding.setColors(findStore()?.state?.colors)
        binding.executePendingBindings()

        frame = binding.root as FrameLayout

        tbaView = frame.findViewById(R.id.timetable_tba)
        tbaMessageTextView = frame.findViewById(R.id.timetable_tba_message)

        // Back-stack changes in the child manager, such as pushing or popping artist detail,
        // trigger a toolbar refresh through onBackStackChanged.
        childFragmentManager.addOnBackStackChangedListener(this)

        tabLayout = frame.findViewById<TabLayout>(R.id.my_timetable_tab_layout)
        // This fragment is passed as the HtmlTextHost, so link taps and image loads come back to
        // onUriClicked and onImageLoaded.
        presenter = HtmlRenderer(frame.context, this)
        return frame
    }

    override fun onDestroyView() {
        super.onDestroyView()

        subscription?.unsubscribe()
        subscription = null

        presenter?.cancelDownloads()
        presenter = null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Drops any earlier subscription first, so only one render callback is active at a time.
        subscription?.unsubscribe()
        subscription = findStore()?.subscribe(::render)

        // The layout listener drives onLayoutChange, which re-selects the tab after size changes.
        view.addOnLayoutChangeListener(this)
        updateTbaState()
    }

    private fun render(event: Event, state: AppState) {
        when (event) {
            is Event.Stopped -> {
                // Menu invalidation is posted rather than done inside the store callback.
                Handler(Looper.getMainLooper()).post {
                    activity?.invalidateOptionsMenu()
                }
            }
            is Event.TimetableLoaded -> {
                // Only a Reset timetable shows the coach overlay. It is added to the parent
                // manager as a plain fragment (showsDialog is false), and committed allowing state
                // loss because the event can arrive after state is saved.
                if (event.timetable is LikeEvent.Reset) {
                    val dialog = CoachDialogFragment().apply {
                        showsDialog = false
                        // The target link lets the dialog report back to onCoachDismissed, which
                        // dispatches Close to the store.
                        setTargetFragment(this@TimetableFragment, REQUEST_COACH)
                    }
                    coachDialog = dialog

                    fragmentManager?.beginTransaction()?.run {
                        add(dialog, TAG_COACH)
                        commitAllowingStateLoss()
                    }
                }
            }
            is Event.OpenArtistDetailForTimetable -> {
                // Detail arguments carry the artist id and the festival date id of the tapped
                // item; showChildFragment swaps the fragment into timetable_frame.
                ArtistDetailFragment().let {
                    val args = Bundle()
                    args.putInt("artist_id", event.item.artist.id)
                    args.putInt("festival_date_id", event.festivalDateId)
                    it.arguments = args
                    showChildFragment(it, TAG_ARTIST_DETAIL)
                }
            }
            is Event.NavigationMenuChanged -> {
                // Re-selecting the timetable tab while already on it (a link to it is no tap) first
                // pops the child back stack; only when that is empty does it reset the visible day's zoom.
                if (event.currentMenu == event.menu && event.urlLink == null &&
                        event.menu == MainFragmentTab.TimetableTab.INSTANCE) {
                    val cfm = childFragmentManager
                    if (cfm.backStackEntryCount > 0) {
                        cfm.popBackStack()
                    } else {
                        val page = selectedTab
                        // If this page kind has no adapter yet, no day fragment is found and
                        // nothing is panned.
                        val viewPager = view?.findViewById<ViewPager>(page.viewPagerId)
                        val adapter = viewPager?.adapter as? TimetablePagerAdapter
                        val fragment = if (viewPager != null && adapter != null) {
                            findDayFragment(viewPager.currentItem, page, adapter)
                        } else {
                            null
                        }
                        fragment?.let {
                            it.timetableView.zoomLayout.panTo(0.0f, 0.0f, true)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()

        // Without a MainActivity and its action bar, the whole resume work is skipped, including
        // tab display, deep-link replay and the overlay update.
        val main = activity as? MainActivity ?: return
        val bar = main.supportActionBar ?: return
        // Only the activity's current fragment configures the shared toolbar.
        if (this == main.currentFragment) {
            configureToolbar(main.toolbar, bar, layoutInflater)

            val state = findStore()
            if ((state?.state?.timetable?.sheets?.size ?: 0) > 0) {
                // When sheets are loaded and the MY filter is among the selected tabs, a Clear
                // action is sent to the store on every resume.
                val force = FactoryRegistry.selectedTabs.contains(ScheduleFilter.MY)
                if (force) {
                    findStore()?.dispatch(Action.Clear.INSTANCE)
                }
            }
        }
        // Both posts run in order, so the tab's pager and adapter exist before a parked deep link
        // tries to select a day in it.
        this.handler.post { showTab(selectedTab) }
        this.handler.post { pendingAction?.let { pendingAction = null; onPageChanged(it) } }

        updateTbaState()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Unhiding replays a deep link that was parked while the fragment was hidden.
        if (!hidden) this.handler.post { pendingAction?.let { pendingAction = null; onPageChanged(it) } }
    }

    override fun onPause() {
        super.onPause()
        // The coach dialog does not outlive the pause.
        coachDialog?.dismiss()
    }

    override fun onDestroy() {
        // Removes this fragment and then clears every remaining listener of the group.
        toggleGroup?.listeners.run {
            this?.remove(this@TimetableFragment)
            this?.clear()
        }
        toggleGroup = null

        super.onDestroy()
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        // Stores the page kind by its index, which onCreateView maps back to a TimetablePage.
        state.putInt(SELECTED_TAB_INDEX_KEY, selectedTab.index)
        state.putInt(SELECTED_PAGE_INDEX_KEY, selectedPageIndex)
    }

    @SuppressLint("InflateParams")
    override fun configureToolbar(toolbar: Toolbar, actionBar: ActionBar, inflater: LayoutInflater) {
        actionBar.setHomeAsUpIndicator(null)
        // The custom view is built and attached only once; later calls update only the title and
        // the up button.
        if (toggleGroup == null) {
            toggleGroup = (inflater.inflate(R.layout.timetable_toggle_group, null, false) as ActionBarButtonToggleGroup).apply {
                for (section in ScheduleFilter.listAll()) {
                    // Each button is removed and re-added in listAll order, which reorders the
                    // group to match, and it is shown only when its filter is selected.
                    val findViewById = findViewById<View>(tabForSection(section).toggleButtonId)
                    removeView(findViewById)
                    addView(findViewById)
                    if (FactoryRegistry.selectedTabs.contains(section)) {
                        findViewById.show()
                    } else {
                        findViewById.setGone()
                    }
                }
                updateItemWidths()

                // The click on the first selected filter is posted, so it fires after this
                // fragment is added as a listener below and reaches onGroupSelectionChanged.
                FactoryRegistry.selectedTabs.firstOrNull()?.let {
                    val id = tabForSection(it).toggleButtonId
                    post { findViewById<View>(id)?.performClick() }
                }

                actionBar.customView = this
                listeners.add(this@TimetableFragment)
            }
        }

        // Artist detail shows its own title with an up arrow. Otherwise, with loaded sheets and
        // two or more filters, the title is cleared and the toggle group stands in for it; with
        // one filter or no sheets the timetable title is shown.
        if (isAdded && childFragmentManager.findFragmentByTag(TAG_ARTIST_DETAIL) != null) {
            actionBar.showTitle(getLocalizedTitle("artist_detail_title"))
            actionBar.setDisplayHomeAsUpEnabled(true)
        } else {
            (findStore()?.state?.timetable?.sheets?.size ?: 0).let { size ->
                if (size > 0) {
                    if (FactoryRegistry.selectedTabs.size > 1) {
                        actionBar.clearTitle()
                    } else {
                        actionBar.showTitle(getLocalizedTitle("timetable_title"))
                    }
                } else {
                    actionBar.showTitle(getLocalizedTitle("timetable_title"))
                }
            }
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onGroupSelectionChanged(group: ActionBarButtonToggleGroup, i: Int) {
        // Clicks from any other button id are ignored.
        val page = when (i) {
            R.id.toggle_button_timetable -> TimetablePage.ALL
            R.id.toggle_button_my -> TimetablePage.MY
            R.id.toggle_button_image -> TimetablePage.IMAGE
            else -> return
        }
        showTab(page)
    }

    private fun showTab(page: TimetablePage) {
        selectedTab = page

        val view = view ?: return

        // Shows only the chosen page kind's container and hides the others.
        val pages = ScheduleFilter.listAll().map(::tabForSection)

        setupTabs(page, view)

        pages.forEach {
            if (it == page) {
                frame.findViewById<LinearLayout>(it.pageId).show()
            } else {
                frame.findViewById<LinearLayout>(it.pageId).hide()
            }
        }
    }

    /**
     * Runs once per page kind; an adapter already on the pager means the tabs were built before.
     */
    private fun setupTabs(page: TimetablePage, view: View) {
        val context = context ?: return

        val viewPager = view.findViewById<ViewPager>(page.viewPagerId)
        if (viewPager.adapter != null) {
            return
        }

        viewPager.adapter = TimetablePagerAdapter(page, childFragmentManager, festivalDates)
        // The offscreen limit equals the number of days, which keeps every day fragment attached.
        viewPager.offscreenPageLimit = festivalDates.size
        viewPager.addOnPageChangeListener(this)
        // Moves this new pager, and the others, to the saved or default day.
        onPageSelected(selectedPageIndex)

        val tabLayout = view.findViewById<TabLayout>(page.tabLayoutId).apply {
            setupWithViewPager(viewPager)
            tabMode = TabLayout.MODE_AUTO
            tabGravity = TabLayout.GRAVITY_FILL
        }

        if (tabLayout.tabCount == 0) {
            return
        }

        // Each tab is at least an equal share of the screen. With a 1080 px screen and 3 days the
        // share is 360 px; a title measuring 300 px plus 24 dp (72 px at density 3) gives 372, so
        // that tab gets 372 px and the row can exceed the screen.
        val columnWidth = context.screenWidth() / tabLayout.tabCount
        repeat(tabLayout.tabCount) { index ->
            val tab = tabLayout.getTabAt(index)
            val newView = TabItemView(context)
            // Tabs map one-to-one onto festivalDates, because the adapter was built from the same
            // list.
            val date = festivalDates[index]

            var textWidth = context.textWidth(date.title, 17f).toInt() +
                    context.dpToPx(24f).toInt()
            // The subtitle adds width only when the tab view lays out title and subtitle side by
            // side.
            if (newView.isHorizontal) {
                textWidth += context.textWidth(date.subtitle.orEmpty(), 9f).toInt()
            }

            val width = maxOf(columnWidth, textWidth)
            newView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            newView.setTextColors(tabLayout.tabTextColors)
            newView.setTitles(date.title, date.subtitle.orEmpty())

            tab?.customView = newView
        }
    }

    fun showChildFragment(fragment: Fragment, tag: String) {
        replaceFragment(R.id.timetable_frame, fragment, tag)
    }

    /**
     * A plain commit is used here, unlike the coach dialog, so this runs only while state can
     * still change.
     */
    private fun removeArtistDetail() {
        val fragment = childFragmentManager.findFragmentByTag(TAG_ARTIST_DETAIL)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()

            transaction.remove(fragment)
            transaction.commit()
        }
    }

    override fun onPageChanged(deepLink: DeepLink) {
        val ctx = context
        // Without a context or while hidden, the link is parked and replayed by onResume or
        // onHiddenChanged.
        if (ctx == null || isHidden) {
            pendingAction = deepLink
            return
        }

        // Only in-app targets are handled; any other resolved link is dropped.
        val target = deepLink.resolve(ctx) as? NavigationTarget.InternalApp ?: return
        val segue = target.link
        if (segue is Destination.Timetable) {
            removeArtistDetail()
            // The date id becomes a day index; if no date matches, the page kind still switches
            // and the current day stays.
            selectSection(segue.page, festivalDates.findIndex { it.id == segue.festivalDateId })
        } else if (segue is Destination.TimetableItem) {
            val view = view ?: return

            val timetable = findStore()?.state?.timetable
            val idx = timetable?.let {
                // Looks up the single item id and takes the first match; its date field is the day
                // index used below.
                it.findIndices(listOf(segue.id))
                        .firstOrNull()
            } ?: return

            val item = findStore()?.state?.timetable?.getItem(idx) ?: return

            val page = tabForSection(segue.page)
            val viewPager = view.findViewById<ViewPager>(page.viewPagerId)

            removeArtistDetail()
            // The adapter is read only after selectSection, because the toggle click it performs
            // can set the pager up.
            selectSection(segue.page, idx.date)

            val adapter = viewPager?.adapter as? TimetablePagerAdapter ?: return
            val fragment = findDayFragment(idx.date, page, adapter) ?: return
            // Scrolls the day view to the item's start time; an item without a start time leaves
            // the scroll position unchanged.
            item.startAt?.let {
                fragment.timetableView.scrollToTime(fragment.timetableView.timeToPosition(it))
            }
        }
    }

    // Prefers the adapter's live page fragment and falls back to a lookup in the child fragment manager.
    fun findDayFragment(index: Int, page: TimetablePage, adapter: TimetablePagerAdapter): BaseTimetableFragment? {
        // The adapter entry is a nullable reference whose get() may return nothing; the fallback
        // matches the TIMETABLE_FRAGMENT_ID argument against the page's fragment tag for that day.
        val cached = adapter.fragments[index]?.get() as? BaseTimetableFragment
        if (cached != null) {
            return cached
        }
        return childFragmentManager.findFragmentByArgument("TIMETABLE_FRAGMENT_ID", page.fragmentTag(index)) as? BaseTimetableFragment
    }

    /**
     * Clicks the toggle button for the section, which routes through the group's listener rather
     * than calling showTab directly; a null day index keeps the current day.
     */
    private fun selectSection(page: ScheduleFilter?, targetIndex: Int?) {
        val section = tabForSection(page)
        toggleGroup?.findViewById<View>(section.toggleButtonId)?.performClick()

        val viewPager = view?.findViewById<ViewPager>(section.viewPagerId) ?: return
        targetIndex?.let {
            viewPager.setCurrentItem(it, true)
        }
    }

    /**
     * A null or unknown filter maps to the ALL page.
     */
    private fun tabForSection(section: ScheduleFilter?) = when (section) {
        ScheduleFilter.MY -> TimetablePage.MY
        ScheduleFilter.IMAGE -> TimetablePage.IMAGE
        else -> TimetablePage.ALL
    }

    /**
     * Rebuilt from the store on every read, and empty when no timetable is loaded, so callers get
     * a fresh list each time.
     */
    private val festivalDates: ArrayList<FestivalDate>
        get() = findStore()?.state
                ?.timetable
                ?.sheets
                ?.map { it.date }
                ?.let { ArrayList(it) }
                ?: ArrayList()

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * Keeps all page kinds on the same day, so switching between all, my and image keeps the day
     * in view.
     */
    override fun onPageSelected(y: Int) {
        selectedPageIndex = y

        view?.let {
            for (t in TimetablePage.values()) {
                // Every page kind's pager must exist in the layout.
                val pager = it.findViewById<ViewPager>(t.viewPagerId)
                pager.setCurrentItem(y)
            }
        }
    }

    /**
     * Refreshes the toolbar so the title and up arrow match whether artist detail is showing.
     */
    override fun onBackStackChanged() {
        (context as? MainActivity)?.updateToolbar()
    }

    /**
     * Dismissing the coach sends Close to the store.
     */
    override fun onCoachDismissed() {
        findStore()?.dispatch(Action.Close.INSTANCE)
    }

    // Re-selects the current tab unless the visible page already matches this view's width.
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                                oldBottom: Int) {
        val view = this.view
        // A day fragment whose width equals the root's width counts as already laid out. After
        // turning from 1080 to 1920 px wide, a fragment still at 1080 px fails this check, and the
        // button is clicked again.
        val rotated = view?.findViewById<ViewPager>(selectedTab.viewPagerId)
                ?.let { viewPager ->
                    val index = viewPager.currentItem
                    val adapter = viewPager.adapter as? TimetablePagerAdapter
                    adapter?.let { findDayFragment(index, selectedTab, it) }
                }
                ?.let { fragment ->
                    view.width == fragment.view?.width
                } == true
        if (!rotated) {
            toggleGroup?.findViewById<View>(selectedTab.toggleButtonId)?.performClick()
        }
    }

    /**
     * Link taps in rendered HTML go to the store as a URL action opened by the system.
     */
    override fun onUriClicked(widget: TextView, uri: Uri) {
        findStore()?.dispatch(Action.OpenUrl(
                DeepLink(uri.toString(), DeepLink.Opener.SYSTEM)))
    }

    /**
     * A finished image load refreshes the overlay text and visibility.
     */
    override fun onImageLoaded() {
        updateTbaState()
    }

    override fun getHtmlRenderer(): HtmlRenderer? = presenter

    override fun isBackHandled(): Boolean = false

    // Back pops a child page (such as artist detail) before leaving the timetable.
    override fun onBackPressed(): Boolean = BaseFragment.BackStackHelper.popChildBackStack(this)

    /**
     * The starting position is always 0.
     */
    override fun getInitialPosition(): Int = 0

    override fun onFragmentResult(result: Fragment, requestCode: String) {}

    companion object {
        /**
         * Bundle keys for the page kind index and the day index restored in onCreateView.
         */
        private const val SELECTED_TAB_INDEX_KEY = "SELECTED_TAB_INDEX_KEY"
        private const val SELECTED_PAGE_INDEX_KEY = "SELECTED_PAGE_INDEX_KEY"

        /**
         * Request code that ties the coach dialog to this fragment.
         */
        private const val REQUEST_COACH = 100
        private const val TAG_COACH = "coach_dialog"
        private const val TAG_ARTIST_DETAIL = "artist_detail"
    }

    /**
     * Prefers the timetable-specific message and falls back to the general one; both are empty
     * without a context. Three loaded sheets hide the overlay, and zero sheets or no store show
     * it.
     */
    private fun updateTbaState() {
        val message: String = context?.localizedString("tba_message") ?: ""
        val tba: String = context?.localizedString("tba_message_timetable") ?: ""
        setText2(tbaMessageTextView, if (tba.isNotEmpty()) tba else message)
        if ((findStore()?.state?.timetable?.sheets?.size ?: 0) > 0) {
            tbaView.hide()
        } else {
            tbaView.show()
        }
    }
}
