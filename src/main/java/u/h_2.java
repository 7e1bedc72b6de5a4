package u;

import app.host.MainActivity;
import app.state.AppState;

/**
 * Work posted to the main handler; kind 12 (after Event.Hidden) selects the menu tab of the
 * captured state again once the hidden screen is gone.
 */
public final class h_2 implements Runnable {
    public final Object state;
    public final Object target;
    public final int kind;

    public h_2(Object state, Object target, int kind) {
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppState appState = (AppState) this.state;
        if (appState.menu != null) {
            ((MainActivity) this.target).selectNavItem(appState.menu);
        }
    }
}
