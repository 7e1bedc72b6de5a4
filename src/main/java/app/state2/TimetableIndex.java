/*
 * Identifies a timetable position by three ints, date, stage and item, as a value whose equality,
 * hash and text all use those three fields.
 */
package app.state2;

import app.callbacks.ViewFinder;
import unnamed.StringBuilders;

public final class TimetableIndex {
    public final int date;
    public final int stage;
    public final int item;

    public TimetableIndex(int date, int stage, int item) {
        super();
        this.date = date;
        this.stage = stage;
        this.item = item;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableIndex)) {
            return false;
        }
        TimetableIndex index = (TimetableIndex) other;
        // Fields are compared in declaration order and all three must match.
        if (date != index.date) {
            return false;
        }
        if (stage != index.stage) {
            return false;
        }
        return item == index.item;
    }

    @java.lang.Override()
    public int hashCode() {
        // 31-based mix in field order; date 1, stage 2, item 3 gives (1*31+2)*31+3 = 1026.
        return (date * 31 + stage) * 31 + item;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return ViewFinder.appendClosing(StringBuilders.create("TimetableIndex(date=").append(date).append(", stage=")
                .append(stage).append(", item="), item, ')');
    }
}
