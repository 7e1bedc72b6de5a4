/*
 * Applies two colors from the colors model as backgrounds of the questionnaire image screen's root
 * layout and a frame layout, while the done button and the image list go up to
 * databinding.FragmentQuestionnaireImageBinding. Colors is the one observed local field. setColors
 * and observed changes set bit 0x1 under the object lock and request a rebind, and executeBindings
 * takes and clears the flags before painting both backgrounds.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireImageBindingImpl extends databinding.FragmentQuestionnaireImageBinding {

    /**
     * Only the recycler view and the done button have plain ids, in slots 2 and 3; slots 0 and 1
     * are the tagged root and frame kept as fields here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.renvibex.rsr.RSR.R.id.questionnaire_image_recycler_view, 2);
        sViewsWithIds.put(R.id.questionnaire_image_done_button, 3);
    }
    public final android.widget.LinearLayout mboundView0;
    /**
     * Frame from slot 1; its background becomes tabBarBackground, while the root at slot 0 gets
     * groupedBackground.
     */
    public final android.widget.FrameLayout mboundView1;

    public QuestionnaireImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private QuestionnaireImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is one bit above the colors bit; 0x2 & 0x3 is non-zero, so the first pass
                // paints both backgrounds even before setColors.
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

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Local field id 0 ties this object to case 0 of onFieldChange and drops the observer on
        // any previous colors object.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.solbevia.fespli.model.Colors changedColors = (com.solbevia.fespli.model.Colors) object;
                // Only fieldId 0 marks colors dirty; other field ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a change made mid-pass as a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        int colorsGroupedBackgroundGetContextColorsST = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;
        int colorsTabBarBackgroundGetContextColorsST = 0;

        // With colors null both colors stay 0, and each view gets a transparent ColorDrawable.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read colors
                if (colors != null) {
                    // read colors.getColor("groupedBackground", getContext())
                    colorsGroupedBackgroundGetContextColorsST = colors.getColor("groupedBackground", mRoot.getContext());
                    // read colors.getColor("tabBarBackground", getContext())
                    colorsTabBarBackgroundGetContextColorsST = colors.getColor("tabBarBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsGroupedBackgroundGetContextColorsST));
            this.mboundView1.setBackground(new ColorDrawable(colorsTabBarBackgroundGetContextColorsST));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
    flag mapping end*/
}
