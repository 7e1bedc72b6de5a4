/*
 * Tests whether a LineupSection's key equals the stored id using null-safe equality and returns
 * the answer as a Boolean. Passing an argument that is not a LineupSection throws
 * ClassCastException.
 */
package app.state2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpotIdPredicate extends Lambda implements Function1 {
    public final String targetId;

    @Override
    public Object invoke(Object it) {
        LineupSection section = (LineupSection)it;
        Intrinsics.checkNotNullParameter(section, "it");
        return Intrinsics.areEqual(section.key, targetId);
    }

    public SpotIdPredicate(String targetId) {
        super(1);
        this.targetId = targetId;
    }
}
