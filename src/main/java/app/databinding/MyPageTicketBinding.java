/*
 * Fills the background of one view in a card layout with the secondaryGroupedBackground color from
 * a Colors object. Views come from mapBindings, and two of them go to the superclass. setColors
 * and onFieldChange set bit 0x1 in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears the flags under the object's lock before recoloring.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MyPageTicketBinding extends FrameColorsBinding  {

    /**
     * Slots 2 and 3 hold views that have ids only. They go to the superclass constructor, while
     * slot 1 becomes the background field.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_page_ticket_background, 2);
        sViewsWithIds.put(R.id.my_page_ticket_container, 3);
    }
    public final android.view.View background;

    public MyPageTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 entries, one more than the highest slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private MyPageTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // This view, slot 1, is the one recolored. bindings[0] is cast to CardView only so its tag
        // can be cleared.
        this.background = (android.view.View) bindings[1];
        this.background.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field initializer, which already ran when super()
                // returned, so only the full-pass bit is pending and the first executeBindings
                // still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the Colors registration at local field 0 is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // A whole-object change, fieldId 0, marks the colors dirty and returns true so the
        // framework rebinds; other property ids are ignored.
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
            // Takes a snapshot and resets under the lock; bits set after this point trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        int androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = 0;

        // Either bit, 0x1 from a colors change or 0x2 from construction, triggers the lookup. With
        // colorsObj null the color stays 0 and the view gets a transparent ColorDrawable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = colorsObj.c("secondaryGroupedBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext));
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the new object under local field 0 so its later changes reach onFieldChange,
        // then stores it for executeBindings to read.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding of property id 1, then schedules the rebind that runs
        // executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
