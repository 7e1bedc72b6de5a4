/*
 * Runs when the observable is subscribed. It sets each map spot's liked flag from the locally
 * saved spots, dispatches Action.LoadMap with that map state, then emits the original response
 * once and completes. Spots are changed in place, so the dispatched state already carries the
 * liked flags.
 */
package emitters;

import app.db.MySpotDao;
import app.state.Action;
import app.state.AppState;
import app.state2.MapStateData;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.service.MapUpdater;

import entity.MySpotEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import app.host.MainStore;

/**
 * Finishes a map update: marks the saved spots with the liked state kept in the local database,
 * dispatches the map and passes the response on.
 */
public final class StateEmitter implements ObservableOnSubscribe<Object> {
    private final AppState state;
    private final MapStateData mapState;
    private final APIResource resource;
    private final int kind;

    public StateEmitter(AppState state, MapStateData mapState, APIResource resource, int kind) {
        this.state = state;
        this.mapState = mapState;
        this.resource = resource;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        AppDatabase database = state.database;
        // With no database or DAO, mySpots stays null and every spot ends up unliked.
        MySpotDao mySpotDao = database != null ? database.mySpotDao() : null;
        List<MySpotEntity> mySpots = mySpotDao != null ? mySpotDao.getAll() : null;
        for (Spot spot : mapState.spots) {
            boolean liked = false;
            if (mySpots != null) {
                for (MySpotEntity entity : mySpots) {
                    // The first entity with the same id wins. For example, a saved entity with id
                    // 7 and isLiked true marks spot 7 liked, while a spot with no saved entity
                    // gets false.
                    if (entity.id == spot.spotId) {
                        liked = entity.isLiked;
                        break;
                    }
                }
            }
            spot.isLiked = liked;
        }
        MainStore store = MapUpdater.INSTANCE.getStore();
        if (store != null) {
            store.dispatch(new Action.LoadMap(mapState));
        }
        emitter.onNext(resource);
        emitter.onComplete();
    }
}
