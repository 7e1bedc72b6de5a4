/*
 * Dispatches Spotify token results and ticket-order failures by the id given at construction, and
 * dispatches Action.Reload when run as an RxJava Action. Id 0 wraps the token in
 * Action.ReceiveSpotifyToken. Any other id treats the value as a throwable and dispatches
 * TicketOrderResult.FailedToFetch. Every branch, and run as well, uses the callback as dispatch.
 */
package app.state;

import com.solbevia.fespli.api.SpotifyToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpotifyTokenTask implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final int id;
    public final Function1 callback;

    public SpotifyTokenTask(Function1 callback, int id) {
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
            // Any id other than 0 comes here, so the accepted value must be a Throwable.
            default:
                {
                    Function1 dispatch = this.callback;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
                    Intrinsics.checkNotNullExpressionValue(error, "it");
                    dispatch.invoke(new TicketOrderResult.FailedToFetch(error));
                    return;
                }
        }
    }

    @Override
    public final void run() {
        // As in SpotStateTask.run, the id plays no part here.
        Function1 dispatch = this.callback;
        Intrinsics.checkNotNullParameter(dispatch, "$dispatch");
        dispatch.invoke(Action.Reload.INSTANCE);
    }
}
