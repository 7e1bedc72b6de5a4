/*
 * Callback contract for screens that handle their toolbar's up button in onNavigateUp.
 */
package app.reservation3;

/** A screen whose content toolbar has an up button. */
public interface ToolbarHost {
    void onNavigateUp();
}
