// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package layout;

import app.vector.GrowableArray;

/**
 * A layout node with its parent, children and wrapper chain.
 */
public class TreeNode {
    public TreeNode parent;
    public final GrowableArray<TreeNode> children = new GrowableArray<>(new TreeNode[16], 0);
    public final Wrappers wrappers = new Wrappers();

    public TreeNode getParent() {
        return parent;
    }

    public GrowableArray<TreeNode> getChildren() {
        return children;
    }

    public static final class Wrappers {
        public NodeWrapper outermost;
    }
}
