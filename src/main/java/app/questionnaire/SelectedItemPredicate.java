/*
 * A one-argument Kotlin function used as a predicate over rows. It returns true only for a
 * ChoicesInlineItem whose item id equals the id of the item currently returned by
 * viewModel.getItem().
 */
package app.questionnaire;

import com.solbevia.fespli.model.QuestionnaireItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.state2.QuestionnaireRow;

// Matches the inline choices row that holds the currently selected item
public final class SelectedItemPredicate extends Lambda implements Function1 {
    public final QuestionnaireRow viewModel;

    public SelectedItemPredicate(QuestionnaireRow viewModel) {
        // Passing 1 declares the lambda's arity, which matches Function1.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a QuestionnaireListItem fails here with a ClassCastException.
        QuestionnaireListItem it = (QuestionnaireListItem) o;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean selected;
        if (it instanceof QuestionnaireListItem.ChoicesInlineItem) {
            int itemId = ((QuestionnaireListItem.ChoicesInlineItem) it).viewItem.item.id;
            // The current item is read on every call, so the result follows the latest selection.
            // When getItem returns null, every row yields false.
            QuestionnaireItem selectedItem = this.viewModel.getItem();
            if ((selectedItem != null && itemId == selectedItem.id)) {
                selected = true;
                return selected;
            }
        }

        selected = false;
        return selected;
    }
}
