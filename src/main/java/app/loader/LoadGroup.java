/*
 * Wraps a home data load as a Completable source: each subscription runs one loader with the held
 * dispatch, state and context, then completes.
 */
package app.loader;

import android.content.Context;

import app.state.AppState;
import app.state.HomeDataLoader;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.functions.Function1;

/** Loads every locally stored part of the tenant's data into the state, then completes. */
public final class LoadGroup implements CompletableOnSubscribe {
    public final AppState state;
    public final Context context;
    public final Function1 dispatch;
    public final int kind;

    public LoadGroup(AppState state, Context context, Function1 dispatch, int kind) {
        this.state = state;
        this.context = context;
        this.dispatch = dispatch;
        this.kind = kind;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        // run is called directly, so loading happens on the subscribing thread and completion is
        // signalled only after it returns.
        new HomeDataLoader(this.dispatch, this.state, this.context, 0).run();
        emitter.onComplete();
    }
}
