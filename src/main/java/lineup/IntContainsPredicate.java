/*
 * A Kotlin one-argument function that tests whether an ArrayList holds the int given at
 * construction.
 */
package lineup;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IntContainsPredicate extends Lambda implements Function1 {
    public final int index;

    public IntContainsPredicate(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList list = (ArrayList) obj;
        Intrinsics.checkParameterIsNotNull(list, "it");
        // The int is boxed to an Integer, so contains compares by value. A list whose elements are
        // of another type never matches.
        return list.contains(this.index);
    }
}
