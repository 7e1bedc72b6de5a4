/*
 * For each subscription, emits one value, the updater's full entity list, and then completes.
 */
package u;

import app.sync.MyResourceUpdater;

/**
 * Kind 29: emits all local entities of the updater, then completes.
 */
public final class AllEntitiesOnSubscribe implements io.reactivex.ObservableOnSubscribe {
    public final Object updater;
    public final int kind;

    public AllEntitiesOnSubscribe(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        // updater is cast only here, so a wrong type fails at subscribe time and reaches the
        // subscriber as an error.
        emitter.onNext(((MyResourceUpdater) updater).getAllEntities());
        emitter.onComplete();
    }
}
