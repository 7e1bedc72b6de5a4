/*
 * Declares one no-argument refresh operation for implementing types to provide.
 */
package app.garvidor;

public interface Refreshable {
   void refresh();
}
