/*
 * Abstract binding type with no members of its own; the button and recycler references are passed
 * to ButtonRecyclerBinding2.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_questionnaire_image layout, as the screens name it; QuestionnaireImageBindingImpl binds that layout.
 */
public abstract class FragmentQuestionnaireImageBinding extends ButtonRecyclerBinding2 {

    /**
     * Forwards its five arguments unchanged and in declared order; it does no work beyond the
     * superclass constructor.
     */
    public FragmentQuestionnaireImageBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount, button, recyclerView);
    }
}
