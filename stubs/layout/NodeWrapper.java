// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package layout;

/**
 * One wrapper in a layout node's chain, from the outermost inward.
 */
public class NodeWrapper {
    public final NodeWrapper wrapped;

    public NodeWrapper(NodeWrapper wrapped) {
        this.wrapped = wrapped;
    }

    public NodeWrapper getWrapped() {
        return wrapped;
    }
}
