/*
 * Interface with one method that loads entries and returns them as an untyped Object.
 */
package app.tasks;

public interface EntryLoader {
    Object loadEntries();
}
