/*
 * A single-method contract by which a child screen reports whether it consumed a back press
 * itself.
 */
package ui;

/**
 * A child screen that may handle the back press itself; true means it did.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
