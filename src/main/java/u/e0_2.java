package u;

import app.sync.MyResourceUpdater;

/**
 * Kind 29: emits all local entities of the updater, then completes.
 */
public final class e0_2 implements io.reactivex.ObservableOnSubscribe {
    public final Object updater;
    public final int kind;

    public e0_2(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        emitter.onNext(((MyResourceUpdater) updater).getAllEntities());
        emitter.onComplete();
    }
}
