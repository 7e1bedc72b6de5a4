/*
 * When run, selects a navigation item on the main activity from a captured app state.
 */
package u;

import app.host.MainActivity;
import app.state.AppState;

/**
 * Work posted to the main handler; kind 12 (after Event.Hidden) selects the menu tab of the
 * captured state again once the hidden screen is gone.
 */
public final class MenuReselectRunnable implements Runnable {
    public final Object state;
    public final Object activity;
    public final int kind;

    public MenuReselectRunnable(Object state, Object activity, int kind) {
        this.state = state;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both fields are cast here, so wrong types fail only when the runnable runs.
        AppState appState = (AppState) this.state;
        // With no menu in the state, nothing is selected and the current tab stays.
        if (appState.menu != null) {
            ((MainActivity) this.activity).selectNavItem(appState.menu);
        }
    }
}
