package lineup;

import functions.Function1;

import jvm.FunctionLambda;

import intrinsics.Intrinsics;

/**
 * Stateless test for artist rows; the shared INSTANCE can be reused because it holds no fields.
 */
public final class ArtistItemPredicate extends FunctionLambda implements Function1 {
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
