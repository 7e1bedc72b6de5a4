/*
 * Boxed-index search: null means no match, which a plain int could not tell apart from index 0.
 */
package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Index of the first element matching the predicate, or null when none does.
     */
    public static <T> Integer indexOfFirstOrNull(List<? extends T> list, Function1<? super T, Boolean> predicate) {
        // Front-to-back scan, so the lowest match wins: for [a, b, b] matching b the result is 1.
        for (int i = 0; i < list.size(); i++) {
            if (predicate.invoke(list.get(i))) {
                return i;
            }
        }
        return null;
    }
}
