/*
 * Implements databinding.QuestionnaireSurveyBinding for the fragment_questionnaire_survey layout,
 * whose only mapped view is the root. The overriding setColors registers the given Colors in local
 * slot 0, records it, sets dirty bit 0x1 and asks for a rebind, and onFieldChange sets that bit
 * again when the model reports a change. executeBindings resets the bits to zero without writing
 * to any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Binding of the fragment_questionnaire_survey layout: its root view, tagged "layout/fragment_questionnaire_survey_0".
 * Dirty bits: 0x1 colors, 0x2 for the initial bind.
 */
public class FragmentQuestionnaireSurveyBinding extends databinding.QuestionnaireSurveyBinding {

    public Colors colors;

    public long dirtyFlags = -1L;

    public FragmentQuestionnaireSurveyBinding(DataBindingComponent bindingComponent, View root) {
        // The root is the only view mapped, so the private constructor reads just bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private FragmentQuestionnaireSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors colors) {
        // Moves the change listener in slot 0 to this model before the field is stored.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed model marks its bit.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound views besides the root; this only clears the dirty bits.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
