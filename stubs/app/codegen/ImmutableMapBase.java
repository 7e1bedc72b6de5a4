// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.codegen;

import java.util.AbstractMap;

/**
 * An immutable map.
 */
public abstract class ImmutableMapBase extends AbstractMap {
}
