package app.timetable.view

import android.content.Context
import android.view.View
import app.host.FactoryRegistry
import app.timetable.TimetableSlot

internal class SheetMetrics(
        val context: Context,
        val isWeighted: Boolean,
        val isExpandable: Boolean,
        private val rowHeight: Float,
        override var columnWidth: Float,
        override val cellWidth: Float,
        override val cellHeight: Float,
        override val rowCount: Int,
        override val padding: Int,
        override val gap: Int,
        private val cellMap: HashMap<CellKey, TimetableSlot>,
        private val listener: TimetableItemListener,
) : TimetableAdapter() {

    override val endHour: Int
        get() = 30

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
        val imageLoader = FactoryRegistry.imageLoader.create(context)
        val slot = cellMap[cell]
        // A key with no slot still yields a view, unbound, but the view still gets the listener.
        slot?.let { imageLoader.bind(it, cell, this) }
        imageLoader.addListener(listener)
        return imageLoader
    }
}
