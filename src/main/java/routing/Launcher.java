/*
 * Passes a deep link and the main store to AuthNavigator.navigate.
 */
package routing;

import app.camera.AuthNavigator;
import app.host.MainStore;
import app.state2.DeepLink;

/** Opens a deep link through the store. */
public final class Launcher {
    private Launcher() {
    }

    public static void launch(DeepLink link, MainStore store) {
        AuthNavigator.navigate(link, store);
    }
}
