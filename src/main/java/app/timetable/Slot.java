/*
 * Places one TimetableSlot in the grid through a CellKey. It copies the cell's column, start and
 * duration and derives end as start + duration: start 10 with duration 4 gives end 14 and span 4.
 * Equality and hash cover only cell and item, since the other fields come from the cell.
 */
package app.timetable;

import app.timetable.view.CellKey;
import kotlin.jvm.internal.Intrinsics;

public final class Slot {
    public final int column;

    public final int start;

    public final int end;

    public final int span;

    public final CellKey cell;
    public final TimetableSlot item;

    /**
     * cell must be non-null, because its fields are read at once.
     */
    public Slot(CellKey cell, TimetableSlot item) {
        this.cell = cell;
        this.item = item;
        this.start = this.cell.start;
        this.end = this.cell.start + this.cell.duration;
        this.column = this.cell.column;
        this.span = this.cell.duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Slot)) {
                return false;
            } else {
                Slot slot = (Slot) other;
                if (!Intrinsics.areEqual(this.cell, slot.cell)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.item, slot.item);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the usual factor 31. item must be non-null too, or hashing
        // throws.
        int result = this.cell.hashCode();
        return result * 31 + this.item.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Slot(cell=");
        builder.append(this.cell);
        builder.append(", item=");
        builder.append(this.item);
        builder.append(')');
        return builder.toString();
    }
}
