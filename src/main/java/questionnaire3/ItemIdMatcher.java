/*
 * Predicate that reports whether a given questionnaire item has the same id as the item captured
 * at construction; indexOfFirst uses it to find a clicked item's row position.
 */
package questionnaire3;

import com.solbevia.fespli.model.QuestionnaireItem;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemIdMatcher extends Lambda implements Function1 {
    public final QuestionnaireItem item;

    @Override
    public Object invoke(Object o) {
        QuestionnaireItem it = (QuestionnaireItem) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.id, this.item.id);
    }

    public ItemIdMatcher(QuestionnaireItem item) {
        super(1);
        this.item = item;
    }
}
