/*
 * Each token gets a new AppleMusicAuthConsumer built with the activity and 1, so no consumer state
 * carries over between tokens. TokenErrorConsumer builds the same class with 0.
 */
package app.host;

import com.solbevia.fespli.api.AppleMusicToken;

import io.reactivex.functions.Consumer;

import ui.AppleMusicAuthConsumer;

/** Starts Apple Music authentication with the developer token the server gave. */
public final class TokenSuccessConsumer implements Consumer<AppleMusicToken> {
    public final MainActivity activity;
    public final int kind;

    public TokenSuccessConsumer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(AppleMusicToken token) {
        new AppleMusicAuthConsumer(activity, 1).consume(token);
    }
}
