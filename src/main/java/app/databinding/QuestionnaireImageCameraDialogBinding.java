/*
 * Binds the dialog's toolbar to an observable Colors model: its background gets
 * navigationBarBackground and its title textColorSecondary. Setting the model, or a reported
 * change, sets bit 0x1 and requests a rebind. executeBindings then repaints when that bit or the
 * initial bit 0x2 is present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireImageCameraDialogBinding extends ToolbarFrameBinding  {

    /**
     * Gives the two containers, found by id, slots 2 and 3 of the four-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionnaire_image_camera_dialog_main_container, 2);
        sViewsWithIds.put(R.id.questionnaire_image_camera_dialog_child_container, 3);
    }

    public QuestionnaireImageCameraDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private QuestionnaireImageCameraDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved for the colors model. Slot 1 is the toolbar and slot
        // 0 the root linear layout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x2 is covered by mask 0x3, so the first pass styles the toolbar
                // even before setColors runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * Registers colors as local field 0, sets bit 0x1 and notifies property id 1, then requests a
     * rebind.
     */
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other ids return false and leave the flags alone.
     */
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps out the flags under the lock, so a change during the repaint is kept for the next
     * pass. A null colors model leaves both colors at 0, giving a transparent toolbar background
     * and title.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsNavigationBarBackground = 0;
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (colors != null) {
                    // read colors.getColor("navigationBarBackground", e.getContext())
                    colorsNavigationBarBackground = colors.getColor("navigationBarBackground", mRoot.getContext());
                    // read colors.getColor("textColorSecondary", e.getContext())
                    colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setBackground(new ColorDrawable(colorsNavigationBarBackground));
            this.toolbar.setTitleTextColor(colorsTextColorSecondary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
