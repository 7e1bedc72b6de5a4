/*
 * Groups slots whose time ranges overlap into rows. Each row keeps its slots sorted by start, its
 * combined range from minStart to maxEnd, and the sorted set of columns it uses. The static
 * addSlot puts a slot into the first existing row whose range it overlaps and widens that row. If
 * no row overlaps, it opens a new row.
 */
package app.timetable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

// SlotRow は同じ行にあるSlot要素の集合
public final class SlotRow {
    /**
     * Re-sorted by start after each add. The sort is stable, so slots with equal starts stay in
     * insertion order.
     */
    public final ArrayList<Slot> slots = new ArrayList();

    public int minStart;

    public int maxEnd;
    public final SortedSet<Integer> sortedIndices;

    public SlotRow() {
        TreeSet<Integer> indices = new TreeSet<>();
        // The array is empty, so the set starts empty.
        ArraysKt.toCollection(new Integer[0], indices);
        this.sortedIndices = indices;
    }

    public SlotRow(Slot slot) {
        TreeSet<Integer> indices = new TreeSet<>();
        ArraysKt.toCollection(new Integer[0], indices);
        this.sortedIndices = indices;
        // The range is set from the slot before addSlot runs, so min and max start from real
        // values and not from 0.
        this.minStart = slot.start;
        this.maxEnd = slot.end;
        this.addSlot(slot);
    }

    /**
     * Puts the slot into the first row whose time range it overlaps, or into a new row.
     */
    public static void addSlot(Slot slot, java.util.List<SlotRow> rows) {
        for (SlotRow row : rows) {
            // Strict comparisons mean touching ranges do not overlap. A row at 10–14 and a slot at
            // 14–16 give 14 < 14 false, so a new row opens. A slot at 12–18 joins and widens the
            // row to 10–18.
            if (slot.start < row.maxEnd && slot.end > row.minStart) {
                row.addSlot(slot);
                return;
            }
        }
        rows.add(new SlotRow(slot));
    }

    // 同じRow（行）にslotの要素を追加している
    public final void addSlot(Slot slot) {
        // add and sort
        this.slots.add(slot);
        // slotを開始時間（timetable の上からの高さでソート）
        CollectionsKt.sortWith(this.slots, new SlotStartComparator());
        if (slot.start < this.minStart) {
            this.minStart = slot.start;
        }

        if (slot.end > this.maxEnd) {
            this.maxEnd = slot.end;
        }

        // Columns go into a set, so a repeated column counts once, in ascending order.
        this.sortedIndices.add(slot.column);
    }

    public static final class SlotStartComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            return ComparisonsKt.compareValues(((Slot) first).start, ((Slot) second).start);
        }
    }
}
