/*
 * Predicate over LineupItem that answers true when the item's artistId matches the id of the
 * captured timetable item's artist; a null item throws.
 */
package app.state2;

import com.solbevia.fespli.model.TimetableItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TimetableItemPredicate extends Lambda implements Function1 {
    /**
     * Captured at construction; its artist is read on every call.
     */
    public final TimetableItem $timetableItem;

    @Override
    public final Object invoke(Object obj) {
        LineupItem lineupItem = (LineupItem) obj;
        Intrinsics.checkNotNullParameter(lineupItem, "it");
        return Boolean.valueOf(lineupItem.artistId == this.$timetableItem.artist.id);
    }

    public TimetableItemPredicate(TimetableItem timetableItem) {
        super(1);
        this.$timetableItem = timetableItem;
    }
}
