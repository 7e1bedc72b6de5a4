/*
 * Declares one callback, reload, with no arguments and no result.
 */
package questionnaire3;

public interface Reloadable {
    void reload();
}
