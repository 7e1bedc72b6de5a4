/*
 * Shows a zoomable festival timetable grid, with a stage header row above it and hour columns on
 * both sides that follow its pan and zoom. bind stores the sheet and congestion data, builds the
 * SheetMetrics that both sizes the grid and serves as its adapter, and rebuilds the hour labels
 * and stage cells. After that, ZoomEngine callbacks drive onUpdate, which scrolls and rescales the
 * side columns and stage header to match the grid. onUpdate and updateLayout return early until
 * bind has set drawParams and timetableData, so bind must run first.
 */
package com.solbevia.fespli.view.timetable

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.otaliastudios.zoom.ZoomEngine
import com.otaliastudios.zoom.ZoomLayout
import com.solbevia.fespli.model.Congestion

import app.state2.Badge
import app.state2.TimetableSheet

import app.utils.DateFormatter

import app.ui.Corner

import app.timetable.TimetableSlot

import app.timetable.view.CellKey
import app.timetable.view.SheetMetrics
import app.timetable.view.StageCell2
import app.timetable.view.TimetableItemListener
import app.timetable.view.TimetableZoomRunnable

import app.questionnaire.ViewUtils

import app.databinding.TimetableBaseBinding

import jp.co.renvibex.rsr.RSR.R

import java.util.Date
import java.util.HashMap

import kotlin.math.round

class TimetableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ZoomEngine.Listener {

    var hourWidth = 0f
    var stageCount: Int = 0
    /**
     * Set by bind and read by onUpdate, updateLayout and timeToPosition; it is also installed as
     * the grid's adapter.
     */
    var drawParams: SheetMetrics? = null
    @JvmField
    var timetableData: TimetableSheet? = null
    @JvmField
    var alvato: List<Congestion>? = null

    val headerWidth = 26f
    val rowMargin = 10f
    val stageLineWidth = 1f

    /**
     * The default is replaced on every bind; it is the divisor for hourWidth and the numerator of
     * the max zoom.
     */
    var pixelsPerHour = 6f

    private var hourHeaderEnabled = true

    @JvmField
    val zoomLayout: ZoomLayout
    var columnScrollLeft: ScrollView
    var columnScrollRight: ScrollView
    var rowScroll: HorizontalScrollView

    private val spreadSheetView: SpreadSheetView
    val hourHeader: HourHeader
    val hourHeaderRight: HourHeader
    @JvmField
    var stageHeader: StageHeader
    var openTimeText: TextView

    val contentSpreadSheetView: SpreadSheetView
        get() = spreadSheetView

    init {
        val binding: TimetableBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.timetable_view, this, true)
        binding.setColors(ViewUtils.getStore(context)?.state?.colors)

        this.zoomLayout = findViewById(R.id.timetable_view_content_scroll)
        zoomLayout.engine.addListener(this)
        zoomLayout.setTransformation(0, Gravity.TOP)

        this.columnScrollLeft = findViewById(R.id.timetable_view_column_scroll)
        this.columnScrollRight = findViewById(R.id.timetable_view_column_scroll_right)
        this.rowScroll = findViewById(R.id.timetable_view_row_scroll)
        this.spreadSheetView = findViewById(R.id.timetable_view_spread_sheet_view)
        this.hourHeader = findViewById(R.id.timetable_view_hour_header)
        this.hourHeaderRight = findViewById(R.id.timetable_view_hour_header_right)
        this.stageHeader = findViewById(R.id.timetable_view_stage_header)
        this.openTimeText = findViewById(R.id.timetable_view_open_time)

        ViewUtils.disableOverScroll(columnScrollLeft)
        ViewUtils.disableOverScroll(columnScrollRight)
        ViewUtils.disableOverScroll(rowScroll)
    }

    /**
     * y is in unzoomed grid pixels, so the grid line uses it as is while the hour headers get y
     * and thickness times the zoom. Example: start 18:00, now 19:30, 2 px per minute gives y =
     * 180; at zoom 1.5 the header line sits at 270. A true argument hides the line.
     */
    fun updateNowLine(favoredOnly: Boolean) {
        val z = zoomLayout.engine.realZoom
        val y = timeToPosition(Date())
        val px = ViewUtils.toPx(this, 2f)
        spreadSheetView.currentTimeLine.layoutParams = (
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, round(px).toInt()).apply { topMargin = round(y).toInt() }
        )
        spreadSheetView.currentTimeLine.bringToFront()
        spreadSheetView.currentTimeLine.visibility = if (favoredOnly) View.INVISIBLE else View.VISIBLE

        if (hourHeaderEnabled) {
            hourHeader.setCurrentTimeLine(round(y * z).toInt(), round(px * z).toInt(), favoredOnly)
            hourHeaderRight.setCurrentTimeLine(round(y * z).toInt(), round(px * z).toInt(), favoredOnly)
        }
    }

    /**
     * Runs on every zoom or pan change, and does nothing until bind has supplied drawParams and
     * timetableData.
     */
    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        val o2 = drawParams ?: return
        val p2 = timetableData ?: return
        val z = engine.realZoom

        val pixelsPerMinute = o2.pixelsPerMinute * z
        val height = o2.totalMinutes * pixelsPerMinute
        val intHeight = round(height).toInt()

        // Pan values are negative as content moves up or left and are in content units here, so the
        // sign is flipped and the result is scaled by the zoom to keep the side columns and stage
        // header aligned with the grid.
        columnScrollLeft.scrollTo(0, (-engine.panY * z).toInt())
        columnScrollRight.scrollTo(0, (-engine.panY * z).toInt())
        rowScroll.scrollTo((-engine.panX * z).toInt(), 0)

        hourHeader.setHeight(intHeight)
        hourHeaderRight.setHeight(intHeight)
        // Only the left header gets labels laid out; the right header only receives the height.
        hourHeader.layoutHourLabels(pixelsPerMinute, p2.date?.minuteOfHour ?: 0)

        stageHeader.layoutStages(p2.header, ViewUtils.toPx(this, hourWidth * z),
                o2.stageHeight, ViewUtils.toPx(this, stageLineWidth * z))

        updateNowLine(shouldShowNowLine())
    }

    override fun onIdle(engine: ZoomEngine) {

    }

    /**
     * Stages get an entry only when the date starts today or is ongoing; otherwise, or with no
     * date, the map is empty. A matched congestion gives a level badge only for BUSY or RESTRICTED
     * plus a label badge, and a stage with no match maps to an empty list.
     */
    fun getStageCongestionIcons(): HashMap<Int, List<Badge>> {
        val map = HashMap<Int, List<Badge>>()
        val festivalDate = timetableData?.date ?: return map
        for (stage in festivalDate.stages) {
            if(festivalDate.isStartToday || festivalDate.isOngoing) {
                val probability = alvato?.firstOrNull { it.spotIds.contains(stage.id) }
                map[stage.id] = listOfNotNull(when (probability?.status) {
                    com.solbevia.fespli.model.CongestionStatus.BUSY, com.solbevia.fespli.model.CongestionStatus.RESTRICTED -> probability?.levelBadge(context)
                    else -> null
                }, probability?.labelBadge(context))
            }
        }
        return map
    }

    /**
     * Returns true when the date is missing or not ongoing, and updateNowLine treats true as hide,
     * so the line shows only while the date is ongoing.
     */
    fun shouldShowNowLine(): Boolean {
        val shouldShow = (timetableData?.date?.isOngoing ?: false)
        return !shouldShow
    }

    /**
     * Pans so position f sits a little above the middle of the visible area, clamped between the
     * top and the bottom of the content. Example: containerHeight 1000, top margin 100, f 2000
     * gives 2000 − 495 + 100 = 1605, so the pan is to −1605 if maxY is larger.
     */
    fun scrollToTime(f: Float) {
        val topMargin: Int = zoomLayout.layoutParams.let {
            (it as? ViewGroup.MarginLayoutParams)
        }?.topMargin ?: 0
        val containerHeight = zoomLayout.engine.containerHeight
        val t = topMargin.toFloat()
        val baseY = t
        val maxY = zoomLayout.engine.contentHeight - containerHeight
        // Places the given position a little above the middle of the visible area
        val scrollY = Math.min(f - (containerHeight + t) * 0.45f + baseY, maxY)
        zoomLayout.panTo(0f, -Math.max(0f, scrollY), true)
    }

    /**
     * itemListener must be non-null, because the SheetMetrics call below uses !! on it and throws
     * otherwise.
     */
    @SuppressLint("SetTextI18n")
    fun bind(timetableColumnMode: Boolean,
             compact: Boolean,
             stageCount: Int,
             pixelsPerHour: Float,
             viewWidth: Float,
             zoomBase: Float,
             p2: TimetableSheet,
             alvato: List<Congestion>?,
             cellMap: HashMap<CellKey, TimetableSlot>,
             itemListener: TimetableItemListener?) {
        this.timetableData = p2
        this.alvato = alvato

        // With no start time the open-time text is cleared, so no previous sheet's text remains.
        p2.date.startAt?.let { open ->
            openTimeText.text = ViewUtils.getString(context, "timetable_open_time_text")?.format(DateFormatter.formatTime24h(open))
        } ?: run {
            openTimeText.text = ""
        }

        val startAt = p2.date.startAt
        val finishAt = p2.date.finishAt
        // A missing start or finish gives a duration of 0, which leaves the hour-label loop below
        // empty.
        val timetableDurationInMinutes = if(startAt == null || finishAt == null) {
            0
        } else {
            (finishAt.time - startAt.time).toInt() / 1000 / 60
        }

        this.stageCount = stageCount
        this.pixelsPerHour = pixelsPerHour

        // Max zoom is pixelsPerHour / zoomBase, for example 6 / 2 = 3. The runnable is posted to
        // the main looper, so it runs after this bind returns.
        zoomLayout.setMinZoom(1f, 1)
        zoomLayout.setMaxZoom(pixelsPerHour/zoomBase, 1)
        Handler(Looper.getMainLooper()).post(
            TimetableZoomRunnable(
                this,
                pixelsPerHour,
                viewWidth
            )
        )

        // Falls back to the screen width while the view is unmeasured. Example: 1080 px at density
        // 3 is 360 dp; minus 26 gives 334, and divided by 6 that is about 55.7 dp. updateLayout
        // multiplies this by stageCount for the grid width.
        hourWidth = ((if (measuredWidth != 0) measuredWidth else resources.displayMetrics.widthPixels) / resources.displayMetrics.density - headerWidth) / this.pixelsPerHour
        val stageHeight = resources.getDimension(R.dimen.timetable_stage_height)
        val hourWidthPx = ViewUtils.toPx(this, hourWidth)
        val timeMarginPx = resources.getDimension(R.dimen.timetable_height_for_row)
        val timeMarginHorizontalPx = resources.getDimension(R.dimen.timetable_margin)

        drawParams = SheetMetrics(
                context,
                timetableColumnMode,
                compact,
                stageHeight,
                hourWidthPx,
                timeMarginPx,
                timeMarginHorizontalPx,
                timetableDurationInMinutes,
                stageCount,
                p2.date.minuteOfHour,
                cellMap,
                itemListener!!)

        // Bind hour labels
        val minuteOfDay = p2.date.minuteOfDay
        val minuteOfHour = p2.date.minuteOfHour
        // Old labels are removed from the view and the list so that repeated binds do not stack
        // duplicates.
        for (hourLabel in hourHeader.hourLabels) {
            hourHeader.removeView(hourLabel)
        }
        hourHeader.hourLabels.clear()

        // The first label is at the next full hour. Example: a start at 18:20 has minuteOfHour 20
        // and minuteOfDay 1100, so m = 40 gives label 19 and m = 100 gives label 20. A start
        // exactly on the hour gets its first label 60 minutes in.
        for (m in (60 - minuteOfHour) until timetableDurationInMinutes step 60) {
            val params = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val t = TextView(hourHeader.context)
            // The label's minute offset doubles as its view id.
            t.id = m
            t.text = ((minuteOfDay + m) / 60).toString()
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)

            hourHeader.addView(t, params)
            hourHeader.hourLabels.add(t)
        }

        // Compact mode hides the stage header and pulls the columns and grid up to the top.
        if(compact) {
            stageHeader.visibility = View.GONE
            (columnScrollLeft.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = 0
                columnScrollLeft.layoutParams = it
            }
            (columnScrollRight.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = 0
                columnScrollRight.layoutParams = it
            }
            (zoomLayout.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = 0
                zoomLayout.layoutParams = it
            }
        } else {
            listOf(columnScrollLeft, columnScrollRight, zoomLayout).forEach {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                // Reads drawParams, so it must follow the SheetMetrics assignment. Example:
                // header.total 2 and stageHeight 40 give 80 px plus rowMargin converted to px.
                params.topMargin = p2.header.total * drawParams!!.stageHeight.toInt() +
                    ViewUtils.toPx(this, rowMargin).toInt()
                it.layoutParams = params
            }
        }

        val h = p2.header
        stageHeader.removeAllViews()
        h.items.forEachIndexed { i, stageData ->
            val corners = mutableListOf<Corner>()
            // Only the first and last stage cells get rounded top corners; a single stage gets
            // both.
            if (i == 0) {
                corners.add(Corner.TOP_LEFT)
            }
            if (i == h.items.size - 1) {
                corners.add(Corner.TOP_RIGHT)
            }
            val params = FrameLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT)
            val sc = StageCell2(stageHeader.context)
            sc.bind(stageData, corners)
            stageHeader.addView(sc, params)
        }
        stageHeader.bindHeader(p2.header, getStageCongestionIcons())
        // Must come after drawParams and timetableData are set, since updateLayout returns early
        // without them.
        updateLayout()

        spreadSheetView.adapter = drawParams

        updateNowLine(shouldShowNowLine())
    }

    /**
     * Minutes since the sheet's start times pixels per minute, unzoomed. A missing start gives 0,
     * missing metrics use 1 px per minute, and a date before the start gives a negative value.
     */
    fun timeToPosition(date: Date): Float {
        val minutes = timetableData?.date?.startAt?.let {
            (date.time - it.time).toInt() / 1000 / 60
        } ?: 0
        val pixelPerMinute = drawParams?.pixelsPerMinute ?: 1f
        return minutes * pixelPerMinute
    }

    fun updateLayout() {
        val o2 = drawParams ?: return
        val p2 = timetableData ?: return
        val z = zoomLayout.engine.realZoom

        val pixelsPerMinute = o2.pixelsPerMinute * z
        val height = round(o2.totalMinutes * pixelsPerMinute).toInt()

        hourHeader.setHeight(height)
        hourHeaderRight.setHeight(height)
        hourHeader.layoutHourLabels(pixelsPerMinute, p2.date.minuteOfHour)

        stageHeader.layoutStages(p2.header, ViewUtils.toPx(this, hourWidth * z),
                o2.stageHeight, ViewUtils.toPx(this, stageLineWidth * z))

        // With no stages the grid fills the measured width minus the side header; otherwise it is
        // one hourWidth per stage.
        val width = if (stageCount == 0) {
            measuredWidth - ViewUtils.toPx(this, headerWidth - stageLineWidth)
        } else {
            ViewUtils.toPx(this, hourWidth * stageCount)
        }
        // The headers above use the zoomed rate, but the grid is sized at the unzoomed rate.
        val height2 = (o2.totalMinutes * o2.pixelsPerMinute)
        spreadSheetView.layoutParams = FrameLayout.LayoutParams(width.toInt(), height2.toInt())
        updateNowLine(shouldShowNowLine())
    }

    companion object {
        const val SHARED_FLAG = 8
    }
}
