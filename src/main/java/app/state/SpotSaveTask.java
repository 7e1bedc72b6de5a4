/*
 * Records a spot's liked flag in the local database and emits the matching spot. On subscribe it
 * looks the spot up in the MapState by spotId, then saves a MySpotEntity with the flag and two
 * fresh timestamps through mySpotDao. After the save it emits one spot and completes. When the
 * state has no database, it signals an Error and saves nothing.
 */
package app.state;

import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Spot;

import java.util.Date;

import app.state2.MapState;
import entity.MySpotEntity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SpotSaveTask implements ObservableOnSubscribe {
    public final MapState state;
    public final Spot spot;
    public final boolean isLiked;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        MapState state = this.state;
        Spot spot = this.spot;
        boolean isLiked = this.isLiked;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(spot, "$spot");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Spot existing = state.findSpot(spot.spotId);
        AppDatabase database = state.database;
        if (database == null) {
            Error e = new Error("No database");
            emitter.onError(e);
        } else {
            MySpotEntity entity = new MySpotEntity(spot.spotId, isLiked, new Date(), new Date());
            database.mySpotDao().save(entity);
            // Prefers the copy already held in state, falling back to the passed spot when
            // findSpot returns null.
            Spot spot1 = existing != null ? existing : spot;
            io.reactivex.ObservableEmitter completer = emitter;
            completer.onNext(spot1);
            completer.onComplete();
        }
    }

    public SpotSaveTask(MapState state, Spot spot, boolean isLiked) {
        this.state = state;
        this.spot = spot;
        this.isLiked = isLiked;
    }
}
