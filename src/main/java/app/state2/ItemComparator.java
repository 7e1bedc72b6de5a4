/*
 * Orders LineupSection objects by their key strings using a StringPriorityComparator, passing null
 * for a null section so the string comparator decides where nulls go.
 */
package app.state2;

import app.analytics.event.StringPriorityComparator;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final StringPriorityComparator priorityComparator = new StringPriorityComparator();

    @Override
    public int compare(Object o, Object o1) {
        LineupSection lineupSection = (LineupSection) o;
        LineupSection lineupSection2 = (LineupSection) o1;
        return this.priorityComparator.compare(lineupSection == null ? null : lineupSection.key, lineupSection2 != null ? lineupSection2.key : null);
    }
}
