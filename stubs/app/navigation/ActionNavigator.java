// Stand-in for a Compose ui modifier node that a layout-node search looks for.
package app.navigation;

public interface ActionNavigator {
}
