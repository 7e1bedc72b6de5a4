/*
 * Abstract binding for a layout driven by two models, Colors and LocalizableStrings, each handed
 * in by its own setter.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_questionnaire_description layout, as the screens name it.
 */
public abstract class FragmentQuestionnaireDescriptionBinding extends ViewDataBinding {

    public FragmentQuestionnaireDescriptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * QuestionnaireDescriptionBinding implements both setters, giving colors dirty bit 0x1 and
     * strings bit 0x2.
     */
    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
