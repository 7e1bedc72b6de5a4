/*
 * When an Observable built on this is subscribed, it reads the stored user spots and turns each
 * liked row into a UserSpot with its latitude and longitude as a Location.
 */
package sync;

import app.state2.UserSpot;

import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.service.MyUserSpotsUpdater;

import entity.UserSpotEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the user's spots kept in the local database, once, then completes. Rows marked not liked
 * are deletions waiting to be sent and are left out.
 */
public final class UserSpotsSource implements ObservableOnSubscribe<List<UserSpot>> {
    /**
     * The instance holds no state, so one instance serves every subscription.
     */
    public static final UserSpotsSource INSTANCE = new UserSpotsSource();

    private UserSpotsSource() {
    }

    @Override
    public void subscribe(ObservableEmitter<List<UserSpot>> emitter) {
        // The list is emitted even when it is empty, so subscribers always get one value before
        // completion.
        List<UserSpot> spots = new ArrayList<>();
        // The read runs on the subscribing thread each time, so each subscription sees the
        // database as it is at that moment.
        for (UserSpotEntity entity : MyUserSpotsUpdater.INSTANCE.getAllEntities()) {
            if (entity.isLiked) {
                spots.add(new UserSpot(entity.id, entity.userId, entity.name, entity.title, entity.description,
                        new Location(entity.lat, entity.lng), entity.createdAt, entity.updatedAt, false));
            }
        }
        emitter.onNext(spots);
        emitter.onComplete();
    }
}
