/*
 * Does the work of a Completable that saves a user spot, so that a name has a single row after the
 * save. It reads the spot out of the wrapped SaveUserSpot and writes it through the database's
 * user spot DAO.
 */
package app.state;

import com.solbevia.fespli.data.AppDatabase;

import entity.UserSpotEntity;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Saves the user spot of a Map2 action wrapping SaveUserSpot: a stored row of that name is
 * replaced by the saved spot, then the work completes.
 */
public final class UserSpotSaveTask implements CompletableOnSubscribe {
    public final AppDatabase database;
    public final Action action;

    public UserSpotSaveTask(AppDatabase database, Action action) {
        this.database = database;
        this.action = action;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        MapAction.SaveUserSpot save = (MapAction.SaveUserSpot) ((Action.Map2) action).mapAction;
        // The lookup is by name only, so a stored row with that name is deleted before the new row
        // goes in.
        UserSpotEntity stored = database.userSpotDao().getByName(save.userSpot.name);
        if (stored != null) {
            database.userSpotDao().delete(stored);
        }
        database.userSpotDao().insert(new UserSpotEntity(save.userSpot, true));
        // onComplete is reached only after the insert returns; an exception from the DAO leaves
        // subscribe before this line.
        emitter.onComplete();
    }
}
