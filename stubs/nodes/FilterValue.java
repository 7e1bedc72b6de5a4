// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package nodes;

import layout.NodeWrapper;

/**
 * A wrapper that carries a modifier whose state may be enabled.
 */
public class FilterValue extends NodeWrapper {
    public final Modifier modifier;

    public FilterValue(NodeWrapper wrapped, Modifier modifier) {
        super(wrapped);
        this.modifier = modifier;
    }

    public static final class Modifier {
        public final State state = new State();

        public State getState() {
            return state;
        }
    }

    public static final class State {
        public boolean enabled;
    }
}
