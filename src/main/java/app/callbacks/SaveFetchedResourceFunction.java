/*
 * Walks the fetched items once. Each is converted to an entity, sorted by its deleted flag and
 * saved through the updater. The result pair is wrapped in a one-item Observable.
 */
package app.callbacks;

import app.sync.MyResource;
import app.sync.MyResourceItem;
import app.sync.MyResourceUpdater;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Kind 19: the fetched resource is stored item by item through the updater; the result pairs the
 * entities of deleted items with those of the others, and the retrieval time is recorded.
 */
public final class SaveFetchedResourceFunction implements io.reactivex.functions.Function {
    public final Object updater;
    public final int kind;

    public SaveFetchedResourceFunction(Object updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object apply(Object resource) {
        MyResourceUpdater updater = (MyResourceUpdater) this.updater;
        ArrayList deleted = new ArrayList();
        ArrayList created = new ArrayList();
        for (Object item : ((MyResource) resource).getItems()) {
            MyResourceItem resourceItem = (MyResourceItem) item;
            (resourceItem.isDeleted() ? deleted : created).add(updater.toEntity(resourceItem));
            updater.saveResourceItem(resourceItem);
        }
        // Wall-clock milliseconds, set only after every item was saved; an exception from any item
        // skips this and keeps the previous timestamp.
        updater.setLastRetrievedAt(System.currentTimeMillis());
        return new io.reactivex.internal.operators.observable.ObservableJust<>(new Pair<>(deleted, created));
    }
}
