// Stand-in for a minified library scope (dl) whose primary node the app reads.
package dl;

public class Scope {
    public el.Node c;
}
