/*
 * Shows one day of a personal timetable built from the store's AppState: timetable items that are
 * liked or reserved, usable passes, and merch orders. filterPassBundles and filterMerchOrders
 * narrow passes and orders to the selected sheet's date. refreshContent then turns every entry
 * into slot rows, packs each row's lanes into an evenly split column grid, and binds that grid to
 * the TimetableView. The resulting cellItems map is what the click and double-tap handlers read to
 * choose between dispatching an action and opening a detail dialog. onViewCreated registers a
 * store subscription that refilters and refreshes on certain events, and onDestroyView cancels it
 * together with the share pipeline.
 */
package app.timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.BitmapUtils
import app.callbacks.ErrorConsumer
import app.camera.AuthNavigator
import app.databinding.FloatingButtonsBinding
import io.reactivex.disposables.Disposable
import app.dispatch.ActionRouter
import app.util.FragmentUtils
import app.lifecycle.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import app.garvidor.GarviDorFragment
import app.pass.PassDetailFragment
import app.questionnaire.ViewUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.completable.CompletableObserveOn
import io.reactivex.internal.operators.completable.CompletableCreate
import app.state2.DeepLink
import app.state2.TimetableSheet
import app.sync.ResultCallback
import app.timetable.TimetableSlot.GarviDorSlot
import app.timetable.TimetableSlot.PassBundleSlot
import app.timetable.TimetableSlot.TimetableItemSlot
import app.timetable.view.BaseTimetableItemView
import app.timetable.view.CellKey
import app.timetable.view.TimetableItemListener
import app.util.MathUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbevia.fespli.model.GarviDor
import com.solbevia.fespli.model.PassBundle
import app.state.Action
import app.state.Event
import app.state.AppState
import app.state.LikeEvent
import com.solbevia.fespli.view.timetable.TimetableView
import jp.co.renvibex.rsr.RSR.R

class MyTimetableFragment : BaseTimetableFragment(), TimetableItemListener, View.OnClickListener {
    private lateinit var timetableView: TimetableView
    private lateinit var playlistButton: FloatingActionButton
    private lateinit var shareButton: FloatingActionButton
    private lateinit var instructionMessageView: View
    private var stateSubscription: Subscription? = null
    /**
     * -1 makes getOrNull in getSelectedDate return null, so the filters and refreshContent do
     * nothing until onCreate stores a real sheet index.
     */
    private var timetableDateIndex: Int = -1
    /**
     * Set by filterPassBundles; refreshContent uses each bundle's list index to give it a lane
     * after the stage lanes.
     */
    private var passBundles: List<PassBundle> = emptyList()
    private var merchOrders: List<GarviDor> = emptyList()
    /**
     * refreshContent replaces this whole map, and its keys are the packed cells, so the item
     * handlers must look up view.cell here rather than recompute a key.
     */
    private var cellItems = HashMap<CellKey, TimetableSlot>()
    /**
     * Holds the running share pipeline, so a new share or onDestroyView can dispose it.
     */
    private var subscription: Disposable? = null

    companion object;

    override fun onItemDoubleTap(view: BaseTimetableItemView) {
        // A missing key or any slot other than a timetable item does nothing on double tap.
        val timetableItemSlot = cellItems[view.cell]
        when (timetableItemSlot) {
            is TimetableItemSlot -> {
                val timetableItem = timetableItemSlot.timetableItem
                // Sending Unlike for an item that is already liked makes a double tap toggle the
                // like.
                val action = if (timetableItem.isLiked) {
                    Action.Unlike(listOf(timetableItem.id))
                } else {
                    Action.Like(listOf(timetableItem.id))
                }
                FragmentUtils.findStore(this)?.dispatch(action)
            }
            else -> {
            }
        }
    }

    override fun getTimetableView(): TimetableView {
        return timetableView
    }

    override fun onPageRefreshed() {
        timetableView.updateNowLine(timetableView.shouldShowNowLine())
    }

    override fun getSelectedDate(): TimetableSheet? {
        val state = FragmentUtils.findStore(this)?.state as AppState? ?: return null
        val festivalDates = state.timetable?.sheets ?: return null
        // getOrNull returns null both for the -1 default and for an index past the last sheet.
        return festivalDates.getOrNull(timetableDateIndex)
    }

    override fun refreshContent() {
        val date = getSelectedDate() ?: return
        val festivalDate = date.date
        val grid = HashMap<CellKey, TimetableSlot>()
        // Column count is the least common multiple of 1..maxColumnCount, so every row can split it evenly.
        val maxColumnCount = Math.min(festivalDate.stages.size + 1, 10)
        var columnCount = 1
        for (i in 1..maxColumnCount) {
            columnCount = columnCount * i / MathUtils.gcd(columnCount, i)
        }

        // Group liked or reserved items, passes and merch orders of the day into slot rows.
        val slotRows = ArrayList<SlotRow>()
        // A date with no startAt builds no rows, so the grid stays empty and the instruction
        // message is shown.
        festivalDate.startAt?.time?.let { baseMs ->
            festivalDate.stages.forEachIndexed { index, stage ->
                stage.items.forEach { timetableItem ->
                    val startAt = timetableItem.startAt ?: return@forEach
                    val startAtMs = startAt.time
                    val finishAt = timetableItem.finishAt ?: return@forEach
                    val finishAtMs = finishAt.time
                    // Minutes from the day's start. For example, a start 5,400,000 ms after baseMs
                    // gives 5400 s, which is 90 minutes.
                    val minute = ((startAtMs - baseMs).toInt() / 1000) / 60
                    val span = ((finishAtMs - startAtMs).toInt() / 1000) / 60
                    // The stage index goes into the column slot of the key, and the allocation
                    // step below matches it against row.sortedIndices as the lane id.
                    val slot = Slot(
                            CellKey(index, minute, 1, span),
                            TimetableSlot.TimetableItemSlot(timetableItem))
                    // A slot is built for every timed item, but only liked or reserved ones are
                    // added to a row.
                    if (timetableItem.isLiked || timetableItem.isReserved) {
                        SlotRow.addSlot(slot, slotRows)
                    }

                }
            }
            val stageCount = festivalDate.stages.size
            passBundles.forEachIndexed { index, passBundle ->
                val record = passBundle.passes.firstOrNull()?.record
                val startAtMs = record?.startAt?.time
                val finishAtMs = record?.finishAt?.time
                if (startAtMs != null && finishAtMs != null) {
                    val minute = ((startAtMs - baseMs).toInt() / 1000) / 60
                    val span = ((finishAtMs - startAtMs).toInt() / 1000) / 60
                    val slot = Slot(
                            CellKey(index + stageCount, minute, 1, span),
                            TimetableSlot.PassBundleSlot(passBundle))
                    SlotRow.addSlot(slot, slotRows)
                }
            }
            // Merch orders take lanes after all stages and all pass bundles.
            val stageAndPassCount = stageCount + passBundles.size
            merchOrders.forEachIndexed { index, garviDor ->
                val startAtMs = garviDor.pickupDate?.passRecord?.startAt?.time
                val finishAtMs = garviDor.pickupDate?.passRecord?.finishAt?.time
                if (startAtMs != null && finishAtMs != null) {
                    val minute = ((startAtMs - baseMs).toInt() / 1000) / 60
                    val span = ((finishAtMs - startAtMs).toInt() / 1000) / 60
                    val slot = Slot(
                            CellKey(index + stageAndPassCount, minute, 1, span),
                            TimetableSlot.GarviDorSlot(garviDor))
                    SlotRow.addSlot(slot, slotRows)
                }
            }
            slotRows.sortWith(SlotRowComparator<SlotRow>())
        }

        // Allocate slots by column; each row splits the columns evenly among its lanes.
        slotRows.forEach { row ->
            val columnWidth = columnCount / row.sortedIndices.size
            var columnIndex = 0
            row.sortedIndices.forEach { index ->
                row.slots.filter { it.column == index }.forEach { slot ->
                    grid[CellKey(columnIndex, slot.start, columnWidth, slot.span)] = slot.item
                }
                columnIndex += columnWidth
            }
        }
        // This is assigned before bind, so the handlers see the same keys that the view renders.
        cellItems = grid

        // Build timetable.
        val field = Math.max(1f, columnCount.toFloat())
        timetableView.bind(false, true, columnCount, columnCount.toFloat(), columnCount.toFloat(), field, date, null, cellItems, this)

        // Instruction message.
        if (grid.isEmpty()) {
            shareButton.visibility = View.INVISIBLE
            instructionMessageView.visibility = View.VISIBLE
            instructionMessageView.bringToFront()
        } else {
            shareButton.visibility = View.VISIBLE
            shareButton.bringToFront()
            instructionMessageView.visibility = View.INVISIBLE
        }
    }

    fun filterMerchOrders() {
        // Without a date or a store the previous merchOrders stay unchanged.
        val date = getSelectedDate()?.date ?: return
        val state = FragmentUtils.findStore(this)?.state as AppState? ?: return
        val start = date.startAt
        val end = date.finishAt
        merchOrders = state.merchOrders.filter {
            val startDate = it.pickupDate?.passRecord?.startAt
            val endDate = it.pickupDate?.passRecord?.finishAt
            // An order missing any of the four times is dropped.
            if (startDate != null && endDate != null && start != null && end != null) {
                // Keep orders whose pickup lies entirely within the festival date.
                start <= startDate && endDate <= end
            } else {
                false
            }
        }

        // The display order set here becomes each order's lane index in refreshContent.
        merchOrders = GarviDor.sortForDisplay(merchOrders)
    }

    fun filterPassBundles() {
        val date = getSelectedDate()?.date ?: return
        val start = date.startAt
        val end = date.finishAt
        val state = FragmentUtils.findStore(this)?.state as AppState? ?: return
        val passes = state.passes.filter {
            val startDate = it.record?.startAt
            val endDate = it.record?.finishAt
            // Passes that are not usable, or whose record type is "timetable", are excluded along
            // with any that lack times.
            if (it.isUsable() && it.record?.type != "timetable" && startDate != null && endDate != null && start != null && end != null) {
                // Keep passes whose use period lies entirely within the festival date.
                start <= startDate && endDate <= end
            } else {
                false
            }
        }
        // Each resulting bundle becomes one lane in refreshContent, in this list's order.
        passBundles = PassBundle.fromPasses(passes)
    }

    override fun onClick(view: View?) {
        // Clicks are ignored once the fragment has no context.
        val context = context ?: return
        when (view?.id) {
            R.id.my_timetable_playlist_button -> {
                val deepLink = DeepLink.fromPath("playlist_maker", context)
                val store = FragmentUtils.findStore(this)
                // Navigation happens only when the path resolves to a deep link and a store is
                // found.
                if (deepLink != null && store != null) {
                    AuthNavigator.navigate(deepLink, store)
                }
            }
            R.id.my_timetable_share_button -> {
                val matrix = timetableView.zoomLayout.engine.matrix
                // Resets the zoom to 1 without animation and forces the now line on before the
                // share work starts.
                timetableView.zoomLayout.engine.zoomTo(1f, false)
                timetableView.updateNowLine(true)

                // Disposing the previous pipeline keeps at most one share running.
                subscription?.dispose()
                // ActionRouter runs inside a Completable on the computation scheduler, and
                // completion is observed on the main thread. ShareImageAction handles success and
                // ResultCallback handles errors.
                subscription = CompletableObserveOn(
                        CompletableCreate(ActionRouter(context, this, 0)).subscribeOn(Schedulers.computation()),
                        AndroidSchedulers.mainThread())
                        .subscribe(ShareImageAction(context, this), ResultCallback(this, 9))
            }
        }
    }

    override fun onItemClick(view: BaseTimetableItemView) {
        val timetableItemSlot = cellItems[view.cell]
        when (timetableItemSlot) {
            is TimetableItemSlot -> {
                FragmentUtils.findStore(this)?.dispatch(Action.TimetableItemSelect(timetableItemSlot.timetableItem))
            }
            else -> {
                // A null or unknown slot yields null here, and the elvis operator returns without
                // showing anything.
                val (fragment, tag) = when (timetableItemSlot) {
                    is PassBundleSlot -> Pair(PassDetailFragment().apply { withPassBundle(timetableItemSlot.passBundle) }, "pass")
                    is GarviDorSlot -> Pair(GarviDorFragment().apply { withOrder(timetableItemSlot.garviDor) }, "merch_order")
                    else -> null
                } ?: return
                // The dialog is shown through childFragmentManager under the tag "pass" or
                // "merch_order".
                fragment.show(childFragmentManager, tag)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FloatingButtonsBinding>(inflater, R.layout.fragment_my_timetable, container, false)
        // The store may be absent, in which case the bindings receive null colors, strings and
        // drawables.
        val state = FragmentUtils.findStore(this)?.state as AppState?
        binding.setColors(state?.colors)
        binding.setStrings(state?.strings)
        binding.setDrawables(state?.drawables)

        val view = binding.root
        timetableView = view.findViewById(R.id.my_timetable_timetable_view)
        playlistButton = view.findViewById(R.id.my_timetable_playlist_button)
        shareButton = view.findViewById(R.id.my_timetable_share_button)
        instructionMessageView = view.findViewById(R.id.my_timetable_instruction_message_view)
        playlistButton.setOnClickListener(this)
        shareButton.setOnClickListener(this)
        timetableView.contentSpreadSheetView.background = null
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both lists are filtered before the base onViewCreated runs.
        filterPassBundles()
        filterMerchOrders()
        super.onViewCreated(view, savedInstanceState)
        // Cancels any earlier listener so that recreating the view does not leave two of them.
        stateSubscription?.cancel()
        stateSubscription = FragmentUtils.findStore(this)?.subscribe { event, _ ->
            when (event) {
                is Event.TimetableLoaded -> {
                    val timetableLoadedEvent = event.timetable
                    when (timetableLoadedEvent) {
                        is LikeEvent.LikedChanged -> {
                            // Only a like change on this fragment's own sheet triggers a rebuild.
                            if (timetableLoadedEvent.index.date == timetableDateIndex) {
                                refreshContent()
                            }
                        }
                    }
                }
                is Event.Connected -> {
                    // Connected refilters only passes and Cancelled refilters only merch orders,
                    // and each then rebuilds the grid.
                    filterPassBundles()
                    refreshContent()
                }
                is Event.Cancelled -> {
                    filterMerchOrders()
                    refreshContent()
                }
            }
        }

        // The button is hidden only when the application exists and featureEnabled is false; a
        // missing application defaults to showing it.
        val showButton = FragmentUtils.getApplication(this)?.featureEnabled ?: true
        if (showButton) {
            playlistButton.show()
        } else {
            ViewUtils.hide(playlistButton)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key when arguments exist; -1 is used only when there are
        // no arguments at all.
        timetableDateIndex = arguments?.getInt("TIMETABLE_DATE_INDEX") ?: -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both subscriptions are released and nulled, so later cancel and dispose calls have
        // nothing to act on.
        stateSubscription?.cancel()
        stateSubscription = null
        subscription?.dispose()
        subscription = null
    }
}
