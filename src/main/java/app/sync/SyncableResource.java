/*
 * The contract a sync pass works through. Local entities changed since a date are gathered and
 * sent with updateEntities. Server items changed since a date come from fetchUpdatedSince. The two
 * timestamp getters return epoch milliseconds, so they have to be wrapped in a Date before being
 * passed as the since argument.
 */
package app.sync;

import java.util.Date;
import java.util.List;

import io.reactivex.Observable;

/**
 * A resource kept in local storage and synced with the server: local changes since the last
 * sync are sent, server changes since the last update are fetched.
 */
public interface SyncableResource {
    /** Epoch milliseconds of the last sync. */
    long getSyncTimestamp();

    void setLastSyncTime(long time);

    /** Local entities changed since date. */
    List getEntitiesSince(Date date);

    /** Sends the changed entities to the server. */
    Observable updateEntities(List entities);

    void delete(SyncEntity entity);

    /** Epoch milliseconds of the newest server change already stored. */
    long lastUpdatedAt();

    /** Server items changed since date. */
    Observable fetchUpdatedSince(Date date);
}
