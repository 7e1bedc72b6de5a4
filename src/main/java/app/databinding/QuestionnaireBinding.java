/*
 * Colors a screen with a recycler list and a bottom frame that holds an action button: the list
 * gets windowBackground and the bottom frame gets tabBarBackground. Two objects are observed:
 * Colors in slot 0, which sets dirty bit 0x1, and LocalizableStrings in slot 1, which sets bit
 * 0x2. executeBindings takes and clears the flags under the lock and recolors when bit 0x1 or the
 * initial bit 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireBinding extends RecyclerButtonBinding2 {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    public final FrameLayout bottomFrame;
    static {
        viewIdMap = new SparseIntArray();
        // Only the action button is found by id, at slot 3; the recycler view is at slot 1 and the
        // bottom frame at slot 2.
        viewIdMap.put(R.id.questionnaire_medical_action_button, 3);
    }

    public QuestionnaireBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, viewIdMap));
    }

    // The views are mapped once and handed on to the binding.
    private QuestionnaireBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Two observable slots are reserved, one for Colors and one for LocalizableStrings.
        super(component, view, 2, (MaterialButton)bindings[3], (RecyclerView)bindings[1]);
        ((LinearLayout)bindings[0]).setTag(null);
        bottomFrame = (FrameLayout)bindings[2];
        bottomFrame.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial-bind bit is 0x4 here because bits 0x1 and 0x2 belong to the two observed
            // objects.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;

        int colorsWindowBackground = 0;
        int colorsTabBarBackground = 0;
        // Mask 0x5 tests the colors bit and the initial bit. A flag value of only 0x2, set by a
        // strings change, skips recoloring but still counts as pending until this pass clears it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                colorsTabBarBackground = colors.getColor("tabBarBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            bottomFrame.setBackground(new ColorDrawable(colorsTabBarBackground));
            recyclerView.setBackground(new ColorDrawable(colorsWindowBackground));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
        // As in onChangeColors, only field id 0 sets the bit; other ids return false and request
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
