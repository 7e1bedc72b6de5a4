/*
 * Watches global layout passes and reports keyboard visibility only when it changes. The shared
 * BooleanRef holds the last known state, so a layout pass while the keyboard stays up calls
 * nothing. The caller owns that flag, and its starting value decides whether the first pass fires.
 */
package ui;

import android.app.Activity;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Ref;

/**
 * Notifies the listener whenever the soft keyboard is shown or hidden.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final Ref.BooleanRef keyboardShown;
    public final KeyboardVisibilityListener listener;

    public KeyboardLayoutListener(Activity activity, Ref.BooleanRef keyboardShown, KeyboardVisibilityListener listener) {
        this.activity = activity;
        this.keyboardShown = keyboardShown;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        boolean shown = app.host.KeyboardVisibility.isKeyboardVisible(activity);
        Ref.BooleanRef keyboardShown = this.keyboardShown;
        // Example: the flag is false and the keyboard is now visible, so the flag becomes true and
        // onKeyboardShown runs once.
        if (keyboardShown.element != shown) {
            keyboardShown.element = shown;
            if (shown) {
                listener.onKeyboardShown();
            } else {
                listener.onKeyboardHidden();
            }
        }
    }
}
