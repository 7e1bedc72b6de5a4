package app.state;

import com.solbevia.fespli.api.SpotifyToken;
import ek.Function1;

/**
 * id 0 dispatches a received Spotify token; any other id dispatches a ticket order fetch failure.
 */
public final class SpotifyTokenTask implements bj.d_2, bj.a_2 {
    public final int id;
    public final Function1 callback;

    public SpotifyTokenTask(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final void c(Object value) {
        switch (this.id) {
            case 0:
                {
                    Function1 dispatch = this.callback;
                    SpotifyToken spotifyToken = (SpotifyToken) value;
                    o8.a_2.J(dispatch, "$dispatch");
                    o8.a_2.I(spotifyToken, "it");
                    dispatch.invoke(new Action.ReceiveSpotifyToken(spotifyToken));
                    return;
                }
            default:
                {
                    Function1 dispatch = this.callback;
                    Throwable error = (Throwable) value;
                    o8.a_2.J(dispatch, "$dispatch");
                    o8.a_2.I(error, "it");
                    dispatch.invoke(new TicketOrderResult.FailedToFetch(error));
                    return;
                }
        }
    }

    /**
     * run ignores id and always dispatches Reload.
     */
    @Override
    public final void run() {
        Function1 dispatch = this.callback;
        o8.a_2.J(dispatch, "$dispatch");
        dispatch.invoke(Action.Reload.INSTANCE);
    }
}
