/*
 * Sets the liked flag on a batch of timetable entries in the database, then reports the changed
 * items to the store and refreshes reminders, all inside one Completable subscription. For each id
 * the entity is updated and written back, then joined with its artist, stage and festival date to
 * form a TimetableItem. The collected items go out as Action.AddToFavorite or
 * Action.RemoveFromFavorite depending on the flag. After that, reminders are reset and the
 * Completable completes.
 */
package app.state;

import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.TimetableItem;
import kotlin.jvm.functions.Function1;
import entity.ArtistEntity;
import entity.FestivalDateEntity;
import entity.StageEntity;
import entity.TimetableEntity;
import app.sync.ClientRegistry;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTimetableItems implements io.reactivex.CompletableOnSubscribe {
    public final List ids;
    public final boolean liked;
    public final Function1 dispatch;
    public final AppState state;
    public final AppDatabase db;

    public SaveTimetableItems(List list, boolean liked, Function1 function1, AppState appState, AppDatabase appDatabase) {
        this.ids = list;
        this.liked = liked;
        this.dispatch = function1;
        this.state = appState;
        this.db = appDatabase;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        Iterable $ids = this.ids;
        boolean liked = this.liked;
        Function1 dispatch = this.dispatch;
        AppState appState = this.state;
        AppDatabase appDatabase = this.db;

        Intrinsics.checkNotNullParameter($ids, "$ids");
        Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
        Intrinsics.checkNotNullParameter(appState, "$state");
        Intrinsics.checkNotNullParameter(appDatabase, "$db");
        ArrayList<TimetableItem> arrayList = new ArrayList<>();
        // All database work runs one id at a time on whichever thread subscribes.
        for (Number number : (Iterable<Number>) $ids) {
            int intValue = number.intValue();
            TimetableEntity entity = appDatabase.timetableDao().getById(intValue);
            TimetableItem timetableItem =
                    null;
            if (entity != null) {
                // The flag is saved even when a lookup below fails; such an entity is updated but
                // left out of the dispatched list.
                entity.isLiked = liked;
                appDatabase.timetableDao().insert(entity);
                ArtistEntity artistEntity = appDatabase.artistDao().getById(entity.artistId);
                if (artistEntity != null) {
                    StageEntity stageEntity = appDatabase.stageDao().getById(entity.stageId);
                    if (stageEntity != null) {
                        FestivalDateEntity festivalDateEntity = appDatabase.festivalDateDao().getById(entity.festivalDateId);
                        if (festivalDateEntity != null) {
                            // The item is built only when all three related rows exist.
                            timetableItem = new TimetableItem(entity, new Artist(artistEntity), new Stage(stageEntity), new FestivalDate(festivalDateEntity), appState.context);
                        }
                    }
                }
            }
            if (timetableItem != null) {
                arrayList.add(timetableItem);
            }
        }
        // The action is dispatched even if no item was built; for example, ids that are all
        // unknown give an empty list.
        if (liked) {
            dispatch.invoke(new Action.AddToFavorite(arrayList));
        } else {
            dispatch.invoke(new Action.RemoveFromFavorite(arrayList));
        }
        // Reminder setup runs after the dispatch and uses the context and reminder flag of the
        // AppState passed in at construction.
        ClientRegistry.INSTANCE.setTimetableReminders(appState.context, appState.isMyTimetableReminderEnabled);
        // Completion is signalled only after both the dispatch and the reminder call have
        // returned.
        emitter.onComplete();
    }
}
