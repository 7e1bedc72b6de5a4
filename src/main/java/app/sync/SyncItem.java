/*
 * The server-side counterpart of SyncEntity, adding the update time the sync compares.
 */
package app.sync;

import java.util.Date;

/**
 * A server item that is synced into local storage.
 */
public interface SyncItem extends MyResourceItem {
    boolean isDeleted();

    String getId();

    Date getUpdatedAt();
}
