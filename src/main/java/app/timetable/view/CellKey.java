/*
 * Immutable value class with four int fields and value-based equals, hashCode and toString.
 */
package app.timetable.view;

/**
 * The place of one timetable cell: its column and column span, and its start and duration in
 * minutes from the top of the sheet. Used as a map key, so equality covers all four values.
 */
public final class CellKey {
    public final int column;
    public final int start;
    public final int columnSpan;
    public final int duration;

    public CellKey(int column, int start, int columnSpan, int duration) {
        this.column = column;
        this.start = start;
        this.columnSpan = columnSpan;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(other instanceof CellKey)) {
            return false;
        }
        CellKey key = (CellKey) other;
        return column == key.column && start == key.start && columnSpan == key.columnSpan && duration == key.duration;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with the multiplier 31, and int overflow simply wraps. For
        // example, column 1, start 60, span 1 and duration 30 give ((1*31+60)*31+1)*31+30 = 87512.
        // Equal keys always hash alike because the same four fields are compared in equals.
        return ((column * 31 + start) * 31 + columnSpan) * 31 + duration;
    }

    @Override
    public String toString() {
        return "CellKey(column=" + column + ", start=" + start + ", columnSpan=" + columnSpan + ", duration=" + duration + ')';
    }
}
