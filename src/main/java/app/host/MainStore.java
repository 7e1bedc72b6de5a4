/*
 * Binds the generic Store to the app's action, state, event and FespliStore types. Only the
 * constructor is declared here.
 */
package app.host;

import app.lifecycle.Store;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.state.FespliStore;

public final class MainStore extends Store<Action, AppState, Event, FespliStore> {
    public MainStore(AppState appState, FespliStore fespliStore) {
        super(appState, fespliStore);
    }
}
