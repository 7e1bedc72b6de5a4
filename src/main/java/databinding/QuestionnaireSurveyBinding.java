/*
 * Abstract binding with no views of its own, fed a Colors model through setColors.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_questionnaire_survey layout, as the screens name it; FragmentQuestionnaireSurveyBinding binds that layout.
 */
public abstract class QuestionnaireSurveyBinding extends ViewDataBinding {

    public QuestionnaireSurveyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Only declared here; a concrete subclass supplies the body.
     */
    public abstract void setColors(Colors colors);
}
