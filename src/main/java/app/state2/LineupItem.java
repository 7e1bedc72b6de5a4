/*
 * Collects one artist's timetable entries into a lineup row, holding display fields copied from
 * the artist alongside a growing list of per-performance entries. The Artist constructor starts
 * the list empty; addItem then appends one entry per distinct timetable id, formatting its time
 * and stage label with string resources from the given Context. getStartDate and hasHeadliner read
 * that list, and because equals and hashCode include it, both change whenever an item is added.
 */
package app.state2;

import android.content.Context;

import app.callbacks.ViewBindings;
import app.util.FragmentUtils;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TimetableItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.CombineFunction;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LineupItem {
    public final int artistId;
    /**
     * Mutable although the field is final: addItem appends to it in place.
     */
    public final ArrayList<LineupTimetableItem> timetableItems;
    public final String name;
    public final String valueForSort;
    public final String summary;
    public final Image thumbnail;
    public final List<Tag> tags;

    public LineupItem(int artistId, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<app.state2.LineupTimetableItem> timetableItems, @org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.lang.String valueForSort, @org.jetbrains.annotations.Nullable()
    java.lang.String summary, @org.jetbrains.annotations.Nullable()
    com.solbevia.fespli.model.Image thumbnail, @org.jetbrains.annotations.Nullable()
    java.util.List<com.solbevia.fespli.model.Tag> tags) {
        super();
        this.artistId = artistId;
        this.timetableItems = timetableItems;
        this.name = name;
        this.valueForSort = valueForSort;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.tags = tags;
    }

    public LineupItem(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Artist artist) {
        // Falls back to the artist name when no sort value is set
        this(artist.id, new ArrayList<>(), artist.name,
                artist.phoneticName == null ? artist.name : artist.phoneticName,
                artist.summary, artist.thumbnail, artist.tags);
    }

    public final void addItem(@org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.TimetableItem item, @org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.FestivalDate date, @org.jetbrains.annotations.NotNull()
    com.solbevia.fespli.model.Stage stage, @org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        // An item that is already listed is not added twice
        for (LineupTimetableItem existing : timetableItems) {
            if (existing.timetableId == item.id) {
                return;
            }
        }
        // Preferred label is the exact start time, formatted in the device's default time zone
        // with English weekday names; a Thursday 5 March at 18:30 gives 3.05 Thu, 18:30 followed
        // by the start-time suffix string.
        Date startAt = item.startAt;
        String timeText;
        if (startAt == null) {
            timeText = null;
        } else {
            String formatted = new SimpleDateFormat("M.dd E, H:mm", Locale.ENGLISH).format(startAt);
            String startTimeSuffix = context.getString(R.string.lineup_start_time_suffix);
            timeText = Intrinsics.stringPlus(formatted, startTimeSuffix);
        }
        // Without a start time the label falls back to the festival date's day alone, with no time
        // and no suffix; if that date is also missing, the entry is stored with an empty string.
        if (timeText == null) {
            Date day = date.startAt;
            if (day == null) {
                timeText = null;
            } else {
                timeText = new SimpleDateFormat("M.dd E", Locale.ENGLISH).format(day);
            }
        }
        // The stage label is the stage name followed by a resource suffix; a stage with no url
        // gets a null image Uri rather than a parsed one.
        String stageSuffix = context.getString(R.string.lineup_stage_suffix);
        String imageUrl = stage.url;
        timetableItems.add(new LineupTimetableItem(item, date.id, timeText == null ? "" : timeText,
                Intrinsics.stringPlus(stage.name, stageSuffix), imageUrl != null ? FragmentUtils.toUri(imageUrl) : null));
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.Date getStartDate() {
        // Returns the earliest entry date. Entries without a date count as the epoch, so one
        // undated entry makes the result the epoch whenever the other dates are later; an empty
        // list also yields the epoch, so the result is never null. The size argument only sets the
        // buffer's initial capacity.
        ArrayList<Date> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timetableItems, 10));
        for (LineupTimetableItem timetableItem : timetableItems) {
            Date date = timetableItem.getDate();
            if (date == null) {
                date = new Date(0L);
            }
            dates.add(date);
        }
        Date date = CollectionsKt.minOrNull(dates);
        return date == null ? new Date(0L) : date;
    }

    /**
     * True as soon as any timetable entry is liked; the lineup rows show their like button active
     * then, and a long press on a related artist unlikes all its entries.
     */
    public final boolean hasHeadliner() {
        // Stops at the first liked entry; an empty list gives false.
        for (LineupTimetableItem timetableItem : timetableItems) {
            if (timetableItem.timetableItem.isLiked) {
                return true;
            }
        }
        return false;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineupItem)) {
            return false;
        }
        LineupItem lineupItem = (LineupItem) other;
        if (artistId != lineupItem.artistId) {
            return false;
        }
        // The list is compared element by element, so two rows for the same artist differ until
        // they hold equal entries in the same order.
        if (!Intrinsics.areEqual(timetableItems, lineupItem.timetableItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, lineupItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(valueForSort, lineupItem.valueForSort)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, lineupItem.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, lineupItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, lineupItem.tags)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // Multiply-by-31 chain in field order; the nullable summary, thumbnail and tags each
        // contribute 0 when null.
        int result = artistId * 31;
        int hash = (timetableItems.hashCode() + result) * 31;
        int hash1 = CombineFunction.hashStep(name, hash, 31);
        int hash2 = CombineFunction.hashStep(valueForSort, hash1, 31);
        int hash3 = (hash2 + (summary == null ? 0 : summary.hashCode())) * 31;
        int hash4 = (hash3 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        return hash4 + (tags != null ? tags.hashCode() : 0);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return ViewBindings.appendListSuffix(StringBuilders.create("LineupItem(artistId=").append(artistId)
                .append(", timetableItems=").append(timetableItems).append(", name=").append(name)
                .append(", valueForSort=").append(valueForSort).append(", summary=").append((Object) summary)
                .append(", thumbnail=").append(thumbnail).append(", tags="), tags, ')');
    }
}
