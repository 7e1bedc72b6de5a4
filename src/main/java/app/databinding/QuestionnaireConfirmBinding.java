/*
 * Binds a questionnaire confirmation screen: the constructor hands the recycler view to the
 * superclass and keeps the root FrameLayout. executeBindings paints that root with the Colors
 * entry "windowBackground". Setting Colors or an observed whole-object change marks bit 0x1 and
 * requests a rebind. The constructor marks the initial bit 0x2 so the first pass paints too.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireConfirmBinding extends RecyclerListBinding {

    /**
     * The recycler view is found by id in slot 1; slot 0 is the root FrameLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionnaire_confirm_recycler_view, 1);
    }
    // views
    public final android.widget.FrameLayout mboundView0;

    public QuestionnaireConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots cover the root and the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private QuestionnaireConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for Colors.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
    public void setColors(Colors Colors) {
        // Re-registering slot 0 with the new object routes its later changes to onChangeColors.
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
        // Any slot other than 0 returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter racing with this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        // Left at 0 when colors is null, giving a transparent background.
        int RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = 0;

        // 0x3 covers the Colors bit 0x1 and the initial bit 0x2; a snapshot of 0x2 on the first
        // pass gives 0x2 & 0x3 = 0x2 and paints the root.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
