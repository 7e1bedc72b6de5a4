/*
 * Contract for a fetched item with an id, a deleted flag and an update time.
 */
package app.sync;

import java.util.Date;

public interface MyResourceItem {
    boolean isDeleted();

    String getId();

    Date getUpdatedAt();
}
