/*
 * Binds the user edit screen: the constructor gives the left ImageButton, the recycler view, the
 * right MaterialButton, a TextView and the Toolbar to the superclass, and keeps the root
 * LinearLayout as mboundView0. executeBindings paints the root with "windowBackground", the
 * toolbar with "navigationBarBackground" and the title text with "textColorSecondary". Dirty bit
 * 0x1 tracks Colors and 0x2 marks the initial bind. Both fall inside the 0x3 mask, so either one
 * redraws all three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class UserEditBinding extends ToolbarBinding {

    /**
     * The two buttons and the recycler view are found by id in slots 3 to 5; slots 0 to 2 hold the
     * root LinearLayout, the Toolbar and a TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_edit_left_button, 3);
        sViewsWithIds.put(R.id.user_edit_right_button, 4);
        sViewsWithIds.put(R.id.user_edit_recycler_view, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public UserEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private UserEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, is reserved for Colors.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // titleView and toolbar come from the superclass and are, with mboundView0, the three
        // views executeBindings recolours.
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial bit within the 0x3 mask, so the first pass paints even
                // without setColors.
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
        // Registers slot 0 so later whole-object changes to this Colors reach onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced before the rebind request.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false.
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
            // Taken and cleared under the lock so a setter running during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        // Each colour stays 0 when colors is null, leaving transparent backgrounds and text.
        int RgbColorsnavigationBarBackgroundnavigationBarBackgroundandroidContextmBaseContext0 = 0;
        int RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = 0;
        int RgbColorstextColorSecondarytextColorSecondaryandroidContextmBaseContext0 = 0;

        // For example a snapshot of 0x1 after setColors gives 0x1 & 0x3 = 0x1, so all three
        // colours are looked up again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    RgbColorsnavigationBarBackgroundnavigationBarBackgroundandroidContextmBaseContext0 = colors.getColor("navigationBarBackground", mRoot.getContext());
                    RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0 = colors.getColor("windowBackground", mRoot.getContext());
                    RgbColorstextColorSecondarytextColorSecondaryandroidContextmBaseContext0 = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorswindowBackgroundwindowBackgroundandroidContextmBaseContext0));
            this.titleView.setTextColor(RgbColorstextColorSecondarytextColorSecondaryandroidContextmBaseContext0);
            // The toolbar takes navigationBarBackground, separate from the windowBackground used
            // for the root.
            this.toolbar.setBackground(new android.graphics.drawable.ColorDrawable(RgbColorsnavigationBarBackgroundnavigationBarBackgroundandroidContextmBaseContext0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
