/*
 * Captures the fetched list, the local entities and the resource at construction. Every
 * subscription completes at once, so the resulting Completable never errors.
 */
package app.handlers;

import java.util.List;

import app.sync.ResourceList;
import app.sync.SyncableResource;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * The step that follows a fetch of a syncable resource: it holds the fetched list, the local
 * entities and the resource, and completes when subscribed.
 */
public final class EntitySyncTask implements CompletableOnSubscribe {
    public final ResourceList resourceList;
    /**
     * A raw List, so its element type is not checked at compile time.
     */
    public final List entities;
    public final SyncableResource resource;

    public EntitySyncTask(ResourceList resourceList, List entities, SyncableResource resource) {
        this.resourceList = resourceList;
        this.entities = entities;
        this.resource = resource;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        emitter.onComplete();
    }
}
