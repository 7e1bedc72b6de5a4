/*
 * Wraps one TimetableItem for lineup display, together with its festival date id, time text, stage
 * name and optional stage link. timetableId is copied from the wrapped item at construction, and
 * it is the key LineupState matches on for attendance and reservation updates. It is left out of
 * equals, hashCode and toString, which cover only the five constructor arguments.
 */
package app.state2;

import android.net.Uri;

import com.solbevia.fespli.model.TimetableItem;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CombineFunction;
import unnamed.StringBuilders;

public final class LineupTimetableItem {
    public final int festivalDateId;

    public final String stage;

    public final Uri stageUrl;

    public final TimetableItem timetableItem;
    public final int timetableId;

    public final String time;

    public LineupTimetableItem(TimetableItem timetableItem, int festivalDateId, String time, String stage, Uri stageUrl) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.timetableItem = timetableItem;
        this.festivalDateId = festivalDateId;
        this.time = time;
        this.stage = stage;
        this.stageUrl = stageUrl;
        // Read once here; a null timetableItem throws NullPointerException at this line, since it
        // is not checked the way stage is.
        this.timetableId = timetableItem.id;
    }

    /**
     * Start time of this slot: the item's own startAt, or, when that is null, the startAt of the
     * item's date; the result is null if both are.
     */
    public final Date getDate() {
        TimetableItem timetableItem = this.timetableItem;
        Date date = timetableItem.startAt;
        if (date == null) {
            date = timetableItem.date.startAt;
        }
        return date;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineupTimetableItem)) {
            return false;
        }
        LineupTimetableItem lineupTimetableItem = (LineupTimetableItem) obj;
        return Intrinsics.areEqual(this.timetableItem, lineupTimetableItem.timetableItem) && this.festivalDateId == lineupTimetableItem.festivalDateId && Intrinsics.areEqual(this.time, lineupTimetableItem.time) && Intrinsics.areEqual(this.stage, lineupTimetableItem.stage) && Intrinsics.areEqual(this.stageUrl, lineupTimetableItem.stageUrl);
    }

    public int hashCode() {
        // Folds timetableItem, festivalDateId, time and stage through CombineFunction.combine with
        // multiplier 31, then adds stageUrl's hash, or 0 when stageUrl is null.
        return (this.stageUrl == null ? 0 : this.stageUrl.hashCode()) + CombineFunction.combine(this.stage, CombineFunction.combine(this.time, ((this.timetableItem.hashCode() * 31) + this.festivalDateId) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("LineupTimetableItem(timetableItem=");
        sb.append(this.timetableItem);
        sb.append(", festivalDateId=");
        sb.append(this.festivalDateId);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", stageUrl=");
        sb.append(this.stageUrl);
        sb.append(')');
        return sb.toString();
    }
}
