/*
 * Tracks whether a resource type is idle or being fetched.
 */
package app.sync;

public enum FetchState {
    WAITING,
    RETRIEVING
}
