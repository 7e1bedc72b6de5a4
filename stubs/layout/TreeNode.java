// Stand-in for a Jetpack Compose UI internal (library internal); the registry does not serve Compose.
package layout;

import vectors.ItemVector;

/**
 * A layout node with its parent, children and wrapper chain.
 */
public class TreeNode {
    public TreeNode parent;
    public final ItemVector children = new ItemVector();
    public final Wrappers wrappers = new Wrappers();

    public TreeNode getParent() {
        return parent;
    }

    public ItemVector getChildren() {
        return children;
    }

    public static final class Wrappers {
        public NodeWrapper outermost;
    }
}
