// Stand-in for a minified library node (el).
package el;

public class Node {
}
