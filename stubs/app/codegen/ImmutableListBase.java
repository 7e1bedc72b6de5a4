// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.codegen;

import java.util.AbstractList;

/**
 * An immutable list.
 */
public abstract class ImmutableListBase extends AbstractList {
    public int copyIntoArray(Object[] dest, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }
}
