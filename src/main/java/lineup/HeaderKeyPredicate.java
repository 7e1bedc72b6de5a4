/*
 * A Kotlin one-argument function that matches only header items whose key equals the key given at
 * construction. Any other kind of item yields false.
 */
package lineup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderKeyPredicate extends Lambda implements Function1 {
    public final String key;

    public HeaderKeyPredicate(String str) {
        super(1);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        LineupItem lineupItem = (LineupItem) obj;
        Intrinsics.checkParameterIsNotNull(lineupItem, "it");
        if (!(lineupItem instanceof LineupItem.HeaderItem)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null stored key matches only a
        // header whose key is also null.
        return Intrinsics.areEqual(((LineupItem.HeaderItem) lineupItem).key, this.key);
    }
}
