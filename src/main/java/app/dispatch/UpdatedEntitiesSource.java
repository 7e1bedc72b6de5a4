/*
 * Reads the stamp that RecordUpdatedAtFunction writes after a post, at subscribe time rather than
 * at construction. Each subscription therefore queries with the latest value and emits the changed
 * entities as one item.
 */
package app.dispatch;

import app.sync.MyResourceUpdater;

import java.util.Date;

/**
 * Kind 28: emits the local entities changed since the last update, then completes.
 */
public final class UpdatedEntitiesSource implements io.reactivex.ObservableOnSubscribe {
    public final Object updater;
    public final int kind;

    public UpdatedEntitiesSource(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        MyResourceUpdater updater = (MyResourceUpdater) this.updater;
        // Date takes epoch milliseconds, which is the stamp's unit.
        emitter.onNext(updater.getEntitiesUpdatedSince(new Date(updater.getLastUpdatedAt())));
        emitter.onComplete();
    }
}
