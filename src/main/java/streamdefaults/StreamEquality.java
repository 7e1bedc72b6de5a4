/*
 * Exposes RxJava's equality check as a constant: two nulls count as equal, and otherwise equals
 * decides.
 */
package streamdefaults;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Equality used to drop repeated stream values.
 */
public final class StreamEquality {
    public static final BiPredicate<Object, Object> DEFAULT = ObjectHelper.equalsPredicate();

    private StreamEquality() {
    }
}
