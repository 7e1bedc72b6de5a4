// Stand-in for a Guava collections internal (package-private in Guava, so the served jar cannot stand here).
package app.model;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * An immutable list.
 */
public abstract class PartyState extends AbstractList implements CopyableCollection {

    public static PartyState fromArray(Object[] elements, int length) {
        final Object[] items = Arrays.copyOf(elements, length);
        return new PartyState() {
            @Override
            public Object get(int index) {
                return items[index];
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }

    @Override
    public int copyIntoArray(Object[] dest, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[offset + i] = get(i);
        }
        return offset + size;
    }
}
