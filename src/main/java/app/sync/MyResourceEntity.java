/*
 * Contract for a stored record that has an id and a deleted flag.
 */
package app.sync;

public interface MyResourceEntity {
    boolean isDeleted();

    String getId();
}
