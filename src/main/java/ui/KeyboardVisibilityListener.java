/*
 * Two callbacks, one for the soft keyboard appearing and one for it disappearing.
 */
package ui;

public interface KeyboardVisibilityListener {
    void onKeyboardShown();

    void onKeyboardHidden();
}
