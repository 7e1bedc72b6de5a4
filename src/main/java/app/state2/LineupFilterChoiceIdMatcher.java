/*
 * A one-argument function that returns Boolean true when the given LineupFilterChoice has the same
 * id as the captured choice; titles are ignored, and an argument of another type fails the cast.
 */
package app.state2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LineupFilterChoiceIdMatcher extends Lambda implements Function1 {
    public final LineupFilterChoice choice;

    @Override
    public Object invoke(Object o) {
        LineupFilterChoice lineupFilterChoice = (LineupFilterChoice) o;
        return Intrinsics.areEqual(lineupFilterChoice.id, this.choice.id);
    }

    public LineupFilterChoiceIdMatcher(LineupFilterChoice choice) {
        super(1);
        this.choice = choice;
    }
}
