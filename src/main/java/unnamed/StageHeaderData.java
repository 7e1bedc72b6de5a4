/*
 * Holds the items of a timetable header and answers which position a stage occupies and how many
 * rows the header needs. getValueForStage walks the items in order, handing each one the total
 * span of the items before it.
 */
package unnamed;

import com.solbevia.fespli.model.Stage;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class StageHeaderData {

    /**
     * The list is stored as given, not copied, so changes to it change equals, hashCode and both
     * lookups.
     */
    public ArrayList<StageData2> items;

    public StageHeaderData(ArrayList<StageData2> items) {
        this.items = items;
    }
    public Integer getValueForStage(Stage stage) {
        Intrinsics.checkNotNullParameter(stage, "stage");

        // sum is the span of the items already passed: with spans 2 and 3, the second item
        // receives offset 2.
        int sum = 0;
        for(StageData2 item : items) {
            Integer value = item.indexOf(stage, sum);

            // The first item giving a non-null value wins, and later items are not asked.
            if (value != null) {
                return value;
            }

            sum += item.getSpan();
        }

        // Returns null when no item yields a value, including when the list is empty.
        return null;
    }

    /**
     * The header's height in rows: the greatest getCount() of its items, which stand side by side.
     */
    public int getTotal() {
        Iterable list = this.items;
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (StageData2 item : (Iterable<StageData2>) list) {
            collection.add(item.getCount());
        }
        Integer result = CollectionsKt.maxOrNull((Iterable<Integer>) collection);
        // An empty header has no rows.
        return result != null ? result : 0;
    }
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StageHeaderData)) return false;
        StageHeaderData o = (StageHeaderData)other;
        if (!Intrinsics.areEqual(this.items, o.items)) return false;
        return true;
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return NameLookups.appendListAndChar(StringBuilders.newBuilder("TimetableHeader(items="), this.items, ')');
    }
}
