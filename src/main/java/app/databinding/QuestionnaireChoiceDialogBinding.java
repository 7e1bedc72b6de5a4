/*
 * Binds a questionnaire choice dialog layout, a root layout with a toolbar and a recycler view, to
 * theme colors. Only the toolbar is updated: it gets a navigation-bar background and a secondary
 * text color for its title. setColors and the observable change callback set bit 0 of dirtyFlags
 * and request a rebind. executeBindings then takes and clears the flags and applies the colors.
 * The constructor sets the full-rebind bit so the toolbar is colored once even without a colors
 * object.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireChoiceDialogBinding extends RecyclerToolbarColorsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is the only view found by id, at slot 2. The root layout and toolbar
        // are filled from binding tags at slots 0 and 1.
        sViewsWithIds.put(R.id.questionnaire_choice_dialog_recycler_view, 2);
    }

    public QuestionnaireChoiceDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private QuestionnaireChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observable slot, index 0, used for colors.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks a full rebind, and executeBindings accepts it through its 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Field id 0 is the whole-object notification. Only that notification sets the colors bit
        // and returns true so the library schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Registering under slot 0 keeps the listener in step with the single case handled by
        // onFieldChange.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing dirtyFlags together under the lock keeps any flag set during the
        // pass for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int toolbarToolbarTitleTextColor = 0;
        int toolbarBackgroundColor = 0;


        // A colors change (0x1) or the initial rebind (0x2) both pass this 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // A null colors object leaves both values at 0, so the toolbar becomes transparent
                // with transparent title text.
                toolbarBackgroundColor = colors.getColor("navigationBarBackground", mRoot.getContext());
                toolbarToolbarTitleTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setBackground(new ColorDrawable(toolbarBackgroundColor));
            this.toolbar.setTitleTextColor(toolbarToolbarTitleTextColor);
        }
    }
    // bit 0: colors, bit 1: full rebind
    public long dirtyFlags = -1L;
}
