// Stand-in for Guava collection internals (package-private in Guava), under the name the app's code uses: ImmutableList.asImmutableList.
package app.collect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableSeq {
    private ImmutableSeq() {
    }

    /** The first count elements as an unmodifiable list. */
    public static List<Object> fromArray(Object[] elements, int count) {
        return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(elements, count)));
    }
}
