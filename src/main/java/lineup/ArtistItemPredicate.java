/*
 * A Kotlin one-argument function that tests whether a lineup item is an artist entry and returns
 * the result as a boxed Boolean. A null argument is rejected by the parameter check.
 */
package lineup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistItemPredicate extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final ArtistItemPredicate INSTANCE = new ArtistItemPredicate();

    public ArtistItemPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LineupItem lineupItem = (LineupItem) obj;
        Intrinsics.checkParameterIsNotNull(lineupItem, "it");
        return lineupItem instanceof LineupItem.ArtistItem;
    }
}
