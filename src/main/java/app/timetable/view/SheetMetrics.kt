package app.timetable.view

import android.content.Context
import android.view.View
import app.host.FactoryRegistry
import app.timetable.TimetableSlot

class SheetMetrics(
        val context: Context,
        val isWeighted: Boolean,
        val isExpandable: Boolean,
        private val rowHeight: Float,
        var columnWidth: Float,
        val cellWidth: Float,
        val cellHeight: Float,
        val rowCount: Int,
        val padding: Int,
        val gap: Int,
        private val cellMap: HashMap<CellKey, TimetableSlot>,
        private val listener: TimetableItemListener,
) : TimetableAdapter() {

    /** Height of a row of the stage header. */
    val stageHeight: Float
        get() = rowHeight

    /** Vertical pixels per minute: an hour row (cellWidth) holds 60 minutes. */
    val pixelsPerMinute: Float
        get() = cellWidth / 60f

    /** Minutes from the sheet's opening to its closing. */
    val totalMinutes: Int
        get() = rowCount

    /** Cells name their stage only where no stage header is shown (the expandable, compact sheet). */
    @JvmField
    val hidesStageName: Boolean = !isExpandable

    @JvmField
    val minuteHeight: Float = cellWidth / 60f

    /** A separator line every 30 minutes. */
    override fun getEndHour(): Int = 30

    /** The sheet's length in minutes, down to which separator lines are drawn. */
    override fun getStageCount(): Int = rowCount

    /** The minute of the hour the sheet opens at, so lines fall on the clock's half hours. */
    override fun getStartHour(): Int = gap

    override fun getScale(): Float = pixelsPerMinute

    /** Thickness of the lines between columns and rows (1dp). */
    override fun getRowHeight(): Float = context.resources.displayMetrics.density

    /** One column per stage. */
    override fun getColumnCount(): Int = padding

    /** Width of a stage column. */
    override fun getHeaderHeight(): Float = columnWidth

    /**
     * An expandable sheet reports an unbounded day count, otherwise it reports a single day.
     */
    override fun getDayCount() = if (isExpandable) Int.MAX_VALUE else 1

    /**
     * The order of items follows the HashMap's key iteration.
     */
    override fun getItems(): Array<CellKey> = cellMap.keys.toTypedArray()

    override fun bindView(view: View?, item: CellKey?) {
        if (view is TimetableItemView) {
            view.listeners.remove(listener)
        }
    }

    override fun getItemView(cell: CellKey): View {
        val imageLoader = TimetableItemView(context, null, 0, 4)
        val slot = cellMap[cell]
        // A key with no slot still yields a view, unbound, but the view still gets the listener.
        slot?.let { imageLoader.bind(it, cell, this) }
        imageLoader.addListener(listener)
        return imageLoader
    }
}
