package questionnaire3;

import com.solbevia.fespli.model.QuestionnaireItem;

/**
 * Predicate that matches a QuestionnaireItem by id, used to find a clicked item's row index.
 */
public final class ItemIdMatcher extends fk.i_2 implements ek.l_2 {
    public final QuestionnaireItem item;

    @Override
    public Object invoke(Object o) {
        QuestionnaireItem it = (QuestionnaireItem) o;
        o8.a_2.J(it, "it");
        return o8.a_2.z(it.id, this.item.id);
    }

    public ItemIdMatcher(QuestionnaireItem item) {
        // The argument 1 is the arity of the function this predicate implements.
        super(1);
        this.item = item;
    }
}
