/*
 * Groups a lineup master, its lineups and their filter sections into one value. Equality, hash and
 * text form cover all three fields in that order. The references are final, but the lists
 * themselves stay mutable, so changing their contents changes equality and hash.
 */
package app.state2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LineupValue  {
    public final ArrayList<LineupFilterSection> filterSections;
    public final ArrayList<Lineup> lineups;
    public final LineupMaster master;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LineupValue)) return false;
            LineupValue lineupValue = (LineupValue) obj;
            if (!Intrinsics.areEqual((Object) master, (Object) lineupValue.master)) return false;
            if (!Intrinsics.areEqual((Object) lineups, (Object) lineupValue.lineups)) return false;
            if (!Intrinsics.areEqual((Object) filterSections, (Object) lineupValue.filterSections)) return false;
        }
        return true;
    }

    /**
     * Combines the three hashes with multiplier 31. With hashes 1, 2 and 3 the result is
     * (1*31+2)*31+3 = 1026. A null field throws here, since the constructor stores its arguments
     * unchecked.
     */
    public int hashCode() {
        return ((master.hashCode() * 31) + lineups.hashCode()) * 31 + filterSections.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LineupValue(master=");
        stringBuilder.append(master);
        stringBuilder.append(", lineups=");
        stringBuilder.append(lineups);
        stringBuilder.append(", filterSections=");
        stringBuilder.append(filterSections);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public LineupValue(LineupMaster lineupMaster, ArrayList<Lineup> lineupList, ArrayList<LineupFilterSection> filterSectionList) {

        master = lineupMaster;
        lineups = lineupList;
        filterSections = filterSectionList;
    }
}
