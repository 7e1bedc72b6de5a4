/*
 * Turns RxJava results into store actions and map events by the id given at construction, and
 * dispatches Action.Reload when run as an RxJava Action. Id 0 dispatches a received Spotify token
 * and id 2 dispatches loaded map state data. Every other id, including 1, emits a Spot copy as
 * MapEvent.LikeChanged. run ignores the id entirely.
 */
package app.state;

import app.state2.MapStateData;
import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.model.Spot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpotStateTask implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final int id;
    public final Function1 callback;

    public SpotStateTask(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.id) {
            case 0:
                {
                    Function1 dispatch = this.callback;
                    SpotifyToken spotifyToken = (SpotifyToken) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    Intrinsics.checkNotNullExpressionValue(spotifyToken, "it");
                    dispatch.invoke(new Action.ReceiveSpotifyToken(spotifyToken));
                    return;
                }
            case 2:
                {
                    Function1 dispatch = this.callback;
                    MapStateData mapStateData = (MapStateData) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    Intrinsics.checkNotNullExpressionValue(mapStateData, "data");
                    dispatch.invoke(new Action.LoadMap(mapStateData));
                    return;
                }
            // Ids other than 0 and 2 land here and treat the value as a Spot; a value of another
            // type fails the cast.
            default:
                {
                    Function1 emit = this.callback;
                    Spot spot = (Spot) value;
                    Intrinsics.checkNotNullParameter(emit, "$emit");
                    Intrinsics.checkNotNullExpressionValue(spot, "it");
                    // This is the same copy as the id 1 branch of ReservationResultMapper, but
                    // with false in the twelfth argument instead of true.
                    Spot copy$default = Spot.copy(spot, 0, 0, null, null, null, null, null, null, null, null, null, false, null, 6143);
                    emit.invoke(new MapEvent.LikeChanged(copy$default));
                    return;
                }
        }
    }

    @Override
    public final void run() {
        Function1 dispatch = this.callback;
        Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
        // The shared Reload singleton is dispatched on every run, and no data from the call is
        // involved.
        dispatch.invoke(Action.Reload.INSTANCE);
    }
}
