/*
 * Gives the sync code an entity's id and whether it is marked deleted.
 */
package app.sync;

/**
 * A locally stored entity that is synced with the server.
 */
public interface SyncEntity {
    String getId();

    boolean isDeleted();
}
