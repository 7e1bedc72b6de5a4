// Stand-in for Compose ui's LayoutNode: a node of the layout tree with its modifier node chain.
package app.navigation;

import app.vector.GrowableArray;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    public final NodeChain nodeChain = new NodeChain();
    private final GrowableArray<TreeNode> children = new GrowableArray<>(new TreeNode[16], 0);

    public List<TreeNode> children() {
        List<TreeNode> list = new ArrayList<>();
        for (int i = 0; i < children.size; i++) {
            list.add((TreeNode) children.content[i]);
        }
        return list;
    }

    public GrowableArray<TreeNode> childVector() {
        return children;
    }

    public static final class NodeChain {
        public final Node tail = new Node();
    }

    public static class Node {
        public ActionNavigator findActionNavigator() {
            return null;
        }
    }
}
