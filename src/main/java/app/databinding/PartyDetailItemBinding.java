/*
 * Colors a row. A FrameLayout gets the secondaryGroupedBackground color, and an icon and a label
 * both get textColorSecondary, the icon through ColorBindingAdapter.applyImageViewColor. The
 * constructor takes views from mapBindings, passes five to the superclass, stores the frame itself
 * and schedules a first pass. setColors, onFieldChange and executeBindings share mDirtyFlags and
 * guard every access to it with the object's lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class PartyDetailItemBinding extends ImageTitleBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views with ids only sit at slots 3 to 5. Slots 1 and 2, the label and the icon,
        // are handed to the superclass and recolored below.
        sViewsWithIds.put(R.id.party_detail_item_background, 3);
        sViewsWithIds.put(R.id.party_detail_item_icon, 4);
        sViewsWithIds.put(R.id.party_detail_item_detail, 5);
    }
    public final android.widget.FrameLayout backgroundLayout;

    public PartyDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 entries cover slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private PartyDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iconView and labelView, whose tags are cleared just below, are inherited and read right
        // after this call.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is kept as backgroundLayout, the view whose background is replaced in
        // executeBindings.
        this.backgroundLayout = (android.widget.FrameLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overwrites the all-ones initializer that ran after super() so that only the
                // full-pass bit remains; the 0x3 mask in executeBindings then accepts it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock so a bit set concurrently by setColors or onFieldChange is not
        // missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, where setColors registered the Colors object, leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind; any other property id
        // returns false and leaves the flags alone.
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
            // Reading and zeroing the flags together keeps a change made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        int androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = 0;

        // Both keys are read only when a bit in 0x3 is set and colorsObj is non-null; otherwise
        // both colors stay 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = colorsObj.c("secondaryGroupedBackground", mRoot.getContext());
                    androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = colorsObj.c("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundLayout.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext));
            // The same textColorSecondary value tints the icon through the adapter and colors the
            // label text, so the two match after each pass.
            ColorBindingAdapter.applyImageViewColor(this.iconView, androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.labelView.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the Colors object at local field 0 so its change notifications reach
        // onFieldChange, then stores it for executeBindings.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks on this binding that property id 1 changed, then schedules the pass that
        // runs executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
