/*
 * Each error gets a new AppleMusicAuthConsumer built with the activity and 0, where
 * TokenSuccessConsumer passes 1. The throwable then goes to its consume method.
 */
package app.host;

import io.reactivex.functions.Consumer;

import ui.AppleMusicAuthConsumer;

/** Shows the error when the Apple Music developer token could not be had. */
public final class TokenErrorConsumer implements Consumer<Throwable> {
    public final MainActivity activity;

    public TokenErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        new AppleMusicAuthConsumer(activity, 0).consume(error);
    }
}
