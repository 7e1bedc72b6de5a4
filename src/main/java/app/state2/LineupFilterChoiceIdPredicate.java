/*
 * Predicate over LineupFilterChoice that compares only ids with a null-safe equality, so two
 * choices with id "a" match even if their titles differ.
 */
package app.state2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LineupFilterChoiceIdPredicate extends Lambda implements Function1 {
    public final LineupFilterChoice choice;

    @Override
    public Object invoke(Object o) {
        LineupFilterChoice lineupFilterChoice = (LineupFilterChoice) o;
        return Intrinsics.areEqual(lineupFilterChoice.id, this.choice.id);
    }

    public LineupFilterChoiceIdPredicate(LineupFilterChoice choice) {
        super(1);
        this.choice = choice;
    }
}
