// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.Map;

/**
 * The backing map of a multimap and its total count of values.
 */
public class LineupGroup {
    public Map map;
    public int size;
}
