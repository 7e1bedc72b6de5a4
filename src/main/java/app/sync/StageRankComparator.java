/*
 * Orders stages by the rank that the header of one chosen timetable sheet gives them. The sheet is
 * looked up in the list on every compare.
 */
package app.sync;

import com.solbevia.fespli.model.Stage;

import java.util.ArrayList;
import java.util.Comparator;

import app.state2.TimetableSheet;
import kotlin.comparisons.ComparisonsKt;

public final class StageRankComparator<T> implements Comparator<T> {
    public final ArrayList sheets;
    public final int sheetIndex;

    public StageRankComparator(ArrayList sheets, int sheetIndex) {
        this.sheets = sheets;
        this.sheetIndex = sheetIndex;
    }

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        Integer rankOrDefault;
        ArrayList sheetList = this.sheets;
        int index = this.sheetIndex;
        Stage stage = (Stage) first;
        Integer rank = ((TimetableSheet) sheetList.get(index)).header.getValueForStage(stage);
        // Stages without a rank in the header count as -1. Example: ranks 2 and null compare as 2
        // against -1, so the unranked stage comes first.
        Integer secondRankOrDefault = -1;
        if (rank == null) {
            rankOrDefault = secondRankOrDefault;
        } else {
            rankOrDefault = rank;
        }
        int firstRank = rankOrDefault.intValue();
        Integer rank2 = ((TimetableSheet) this.sheets.get(this.sheetIndex)).header.getValueForStage((Stage) second);
        if (rank2 != null) {
            secondRankOrDefault = rank2;
        }
        return ComparisonsKt.compareValues(firstRank, secondRankOrDefault.intValue());
    }
}
