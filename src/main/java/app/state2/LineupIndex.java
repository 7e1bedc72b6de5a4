/*
 * Immutable four-part position (lineup, section, row, item) used as a value key: two instances are
 * equal exactly when all four ints match, and hashCode folds the same four fields, so it works in
 * hash-based collections.
 */
package app.state2;

import app.callbacks.ViewFinder;
import unnamed.StringBuilders;

public final class LineupIndex {
    public final int item;
    public final int lineup;
    public final int row;
    public final int section;

    public LineupIndex(int lineup, int section, int row, int item) {
        this.lineup = lineup;
        this.section = section;
        this.row = row;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineupIndex)) {
            return false;
        }
        LineupIndex index = (LineupIndex) other;
        if (lineup != index.lineup) {
            return false;
        }
        if (section != index.section) {
            return false;
        }
        if (row != index.row) {
            return false;
        }
        return item == index.item;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with base 31 over the same fields equals compares, e.g. (1,2,3,4) gives
        // ((1*31+2)*31+3)*31+4 = 31810; int overflow just wraps.
        return ((lineup * 31 + section) * 31 + row) * 31 + item;
    }

    @Override
    public String toString() {
        return ViewFinder.appendValue(StringBuilders.of("LineupIndex(lineup=").append(lineup).append(", section=").append(section).append(", row=").append(row).append(", item="), item, ')');
    }
}
