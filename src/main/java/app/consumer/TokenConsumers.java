/*
 * Consumer in a token request chain: it stores the received token on the state's user store, then
 * emits a ReceivedAppleMusicToken event through emit.
 */
package app.consumer;

import app.state.AppState;
import app.state.Event;

import com.solbevia.fespli.api.AppleMusicToken;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/** Keeps the Apple Music token the server made for the user, and reports it. */
public final class TokenConsumers implements Consumer<AppleMusicToken> {
    public final AppState state;
    public final Function1 emit;
    public final int kind;

    public TokenConsumers(AppState state, Function1 emit, int kind) {
        this.state = state;
        this.emit = emit;
        this.kind = kind;
    }

    @Override
    public final void accept(AppleMusicToken token) {
        // The token is stored before emitting, so listeners of the event already find it in the
        // user store.
        this.state.stores.userStore.appleMusicToken = token;
        this.emit.invoke(new Event.ReceivedAppleMusicToken(token));
    }
}
