/*
 * Holds the lineup screen's data: a master map from artist id to LineupItem, lineup lists nested
 * into sections and rows, and filter settings. Positions in the nested lists are addressed by
 * LineupIndex, which findIndicesByDateId produces and getItem reads. setAttendanceForDate writes
 * the liked flag both through those positions and through the master map. markTimetablePasses
 * writes reservation flags through the master map only. Equality and hashing cover all five
 * fields, context included.
 */
package app.state2;

import android.content.Context;

import androidx.activity.StateHelpers;

import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;
import kotlin.collections.CollectionsKt;
import unnamed.StringBuilders;

public final class LineupState {
    public final Context context;
    public final LineupMaster master;
    public final ArrayList<Lineup> lineups;
    public final ArrayList<LineupFilterSection> filterSections;
    public final LineupFilter filter;

    public LineupState(Context context, LineupMaster master, ArrayList<Lineup> lineups, ArrayList<LineupFilterSection> filterSections, LineupFilter lineupFilter) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(lineups, "lineups");
        Intrinsics.checkNotNullParameter(filterSections, "filterSections");
        this.context = context;
        this.master = master;
        this.lineups = lineups;
        this.filterSections = filterSections;
        this.filter = lineupFilter;
    }

    public final LineupItem getItem(LineupIndex lineupIndex) {
        // Walks lineup, then section, then row; the item part of the LineupIndex is not used here.
        Object item = lineups.get(lineupIndex.lineup).sections.get(lineupIndex.section).items.get(lineupIndex.row);
        Intrinsics.checkNotNullExpressionValue(item, "lineups[index.lineup].se…section].items[index.row]");
        return (LineupItem) item;
    }

    /**
     * Looks up the master map with the given id as key, the same lookup as findItemByArtistId;
     * null when absent.
     */
    public final LineupItem getSection(int dateId) {
        return master.items.get(dateId);
    }

    /** The lineup row of an artist, from the master map keyed by artist id; null when absent. */
    public final LineupItem findItemByArtistId(int artistId) {
        return master.items.get(artistId);
    }

    /**
     * Sets isReserved on every timetable entry in the master map. It first keeps passes whose
     * record type is "timetable", then collects their non-null spotIds, then marks an entry true
     * when its timetableId is in that list and false otherwise. For example, passes with spotIds 7
     * and 9 mark entries with timetableId 7 or 9 as reserved and clear all other entries.
     */
    public final void markTimetablePasses(List<Pass> passes) {
        // arrayList collects the passes that get through the type filter below.
        ArrayList arrayList = StateHelpers.checkNotNullNewList(passes, "passes");
        Iterator it = passes.iterator();
        while (true) {
            boolean isTimetable = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Pass pass = (Pass) next;
            PassRecord passRecord = pass.record;
            // A pass with no record counts as having a null type and is dropped.
            if (!Intrinsics.areEqual(passRecord == null ? null : passRecord.type, "timetable")) {
                isTimetable = false;
            }
            if (isTimetable) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Pass pass2 = (Pass) it2.next();
            PassRecord passRecord2 = pass2.record;
            // A record without a spotId adds nothing to the list.
            Integer targetId = passRecord2 == null ? null : passRecord2.spotId;
            if (targetId != null) {
                arrayList2.add(targetId);
            }
        }
        for (Map.Entry<Integer, LineupItem> entry : master.items.entrySet()) {
            int masterKey = entry.getKey().intValue();
            Iterator it3 = CollectionsKt.withIndex(entry.getValue().timetableItems).iterator();
            while (true) {
                IndexingIterator iteratorWrapper = (IndexingIterator) it3;
                if (!iteratorWrapper.hasNext()) {
                    break;
                }
                IndexedValue indexedItem = iteratorWrapper.next();
                int index = indexedItem.getIndex();
                LineupTimetableItem lineupTimetableItem = (LineupTimetableItem) indexedItem.getValue();
                // Resolves the same key and position again through the map before writing; the
                // null checks make a missing key or list skip the write.
                LineupItem lineupItem = master.items.get(Integer.valueOf(masterKey));
                ArrayList<LineupTimetableItem> arrayList3 = lineupItem == null ? null : lineupItem.timetableItems;
                LineupTimetableItem lineupTimetableItem2 = arrayList3 == null ? null : arrayList3.get(index);
                if (lineupTimetableItem2 != null) {
                    // contains is a linear scan of the spotId list for each entry.
                    lineupTimetableItem2.timetableItem.isReserved = arrayList2.contains(lineupTimetableItem.timetableId);
                }
            }
        }
    }

    /**
     * Sets isLiked to isAttending on every timetable entry whose timetableId matches, first in the
     * nested lineups through findIndicesByDateId, then in the master map. Master matches are
     * collected first as LineupMasterPath values, each holding a map key and a list position, and
     * are written in a second pass.
     */
    public final void setAttendanceForDate(int timetableId, boolean isAttending) {
        for (LineupIndex lineupIndex : findIndicesByDateId(timetableId)) {
            // Uses all four parts of the LineupIndex, down to the timetable entry within the row.
            lineups.get(lineupIndex.lineup).sections.get(lineupIndex.section).items.get(lineupIndex.row).timetableItems.get(lineupIndex.item).timetableItem.isLiked = isAttending;
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<Integer, LineupItem> entry : this.master.items.entrySet()) {
            int masterKey = entry.getKey().intValue();
            Iterator it = CollectionsKt.withIndex(entry.getValue().timetableItems).iterator();
            while (true) {
                IndexingIterator iteratorWrapper = (IndexingIterator) it;
                if (!iteratorWrapper.hasNext()) {
                    break;
                }
                IndexedValue indexedItem = iteratorWrapper.next();
                int index = indexedItem.getIndex();
                if (((LineupTimetableItem) indexedItem.getValue()).timetableId == timetableId) {
                    arrayList.add(new LineupMasterPath(masterKey, index));
                }
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            LineupMasterPath lineupMasterPath = (LineupMasterPath) it2.next();
            LineupItem lineupItem = this.master.items.get(Integer.valueOf(lineupMasterPath.artistId));
            ArrayList<LineupTimetableItem> arrayList2 = lineupItem == null ? null : lineupItem.timetableItems;
            LineupTimetableItem lineupTimetableItem = arrayList2 == null ? null : arrayList2.get(lineupMasterPath.index);
            if (lineupTimetableItem != null) {
                lineupTimetableItem.timetableItem.isLiked = isAttending;
            }
        }
    }

    /**
     * Returns the position of every timetable entry whose timetableId matches, scanning lineups,
     * sections, rows and entries in that order, so results come out in nesting order; an id that
     * occurs nowhere gives an empty list. For example, a match at lineup 0, section 2, row 1,
     * entry 0 yields LineupIndex(0, 2, 1, 0).
     */
    public final ArrayList<LineupIndex> findIndicesByDateId(int timetableId) {
        ArrayList<LineupIndex> arrayList = new ArrayList<>();
        for (IndexedValue indexedLineup : CollectionsKt.withIndex(this.lineups)) {
            int lineupIndex = indexedLineup.getIndex();
            for (IndexedValue indexedSection : CollectionsKt.withIndex(((Lineup) indexedLineup.getValue()).sections)) {
                int sectionIndex = indexedSection.getIndex();
                for (IndexedValue indexedRow : CollectionsKt.withIndex(((LineupSection) indexedSection.getValue()).items)) {
                    int rowIndex = indexedRow.getIndex();
                    for (IndexedValue indexedItem : CollectionsKt.withIndex(((LineupItem) indexedRow.getValue()).timetableItems)) {
                        if (((LineupTimetableItem) indexedItem.getValue()).timetableId == timetableId) {
                            arrayList.add(new LineupIndex(lineupIndex, sectionIndex, rowIndex, indexedItem.getIndex()));
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupState)) {
            return false;
        }
        LineupState lineupState = (LineupState) obj;
        return Intrinsics.areEqual(this.context, lineupState.context) && Intrinsics.areEqual(this.master, lineupState.master) && Intrinsics.areEqual(this.lineups, lineupState.lineups) && Intrinsics.areEqual(this.filterSections, lineupState.filterSections) && Intrinsics.areEqual(this.filter, lineupState.filter);
    }

    public int hashCode() {
        // Combines context, master, lineups, filterSections and filter with multiplier 31 in that
        // order, the same fields that equals compares.
        return this.filter.hashCode() + (this.filterSections.hashCode() + (this.lineups.hashCode() + (this.master.hashCode() + (this.context.hashCode() * 31)) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("LineupState(context=");
        sb.append(this.context);
        sb.append(", master=");
        sb.append(this.master);
        sb.append(", lineups=");
        sb.append(this.lineups);
        sb.append(", filterSections=");
        sb.append(this.filterSections);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(')');
        return sb.toString();
    }
}
