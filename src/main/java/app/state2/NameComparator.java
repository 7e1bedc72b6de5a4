/*
 * Orders lineup items by a text key and leaves the actual string ordering to
 * StringPriorityComparator.
 */
package app.state2;

import app.analytics.event.StringPriorityComparator;

import java.util.Comparator;

public final class NameComparator
        implements Comparator<LineupItem>
{
    public final StringPriorityComparator collator;

    public NameComparator()
    {
        collator = new StringPriorityComparator();
    }

    @Override
    public int compare(LineupItem o1, LineupItem o2) {
        // the sort value wins; the name is the fallback
        String secondKey = null;
        // A null item yields a null key, which is handed to the collator as is. Example:
        // valueForSort "01" against an item with no sort value and name "Alpha" compares "01" with
        // "Alpha".
        String firstKey  = (o1 == null) ? null : o1.valueForSort;

        if (firstKey == null) {
            firstKey = (o1 == null) ? null : o1.name;
        }
        String secondSortValue = (o2 == null) ? null : o2.valueForSort;
        if (secondSortValue == null) {
            secondSortValue = (o2 == null) ? null : o2.name;
            secondKey = secondSortValue;
        } else
        {
            secondKey = secondSortValue;
        }
        final StringPriorityComparator comparator = collator;
        return comparator.compare(firstKey, secondKey);
    }
}
