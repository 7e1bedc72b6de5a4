/*
 * Sets the text color of the text view in a layout that also holds a RecyclerView, using the
 * textColorTertiary entry of a Colors object. The constructor takes both views from mapBindings,
 * passes them to the superclass and schedules a first pass. setColors and onFieldChange mark bit
 * 0x1 in mDirtyFlags, and executeBindings consumes the flags under lock and recolors.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class PlaylistMakerChoicesBinding extends RecyclerTextBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView has an id but no binding expression, so it takes slot 2; mapBindings
        // fills slot 1 with the text view.
        sViewsWithIds.put(R.id.playlist_maker_parameter_choices_recycler_view, 2);
    }

    public PlaylistMakerChoicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 entries, for slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private PlaylistMakerChoicesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is passed before the text view, following the superclass constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer, which ran when super() returned, with just
                // the full-pass bit, which the 0x3 mask in executeBindings accepts.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the Colors registration at local field 0 is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // A whole-object change, fieldId 0, marks the colors dirty and requests a rebind by
        // returning true; other property ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps changes that arrive mid-pass for
            // a later pass.
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        int androidBaseColorsAdminCompatTextTertiaryColorsObjcGetStringTextColorTertiaryColorsGetContext = 0;

        // With colorsObj null the color stays 0, so the text is drawn transparent.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    androidBaseColorsAdminCompatTextTertiaryColorsObjcGetStringTextColorTertiaryColorsGetContext = colorsObj.c("textColorTertiary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTextColor(androidBaseColorsAdminCompatTextTertiaryColorsObjcGetStringTextColorTertiaryColorsGetContext);
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the new Colors at local field 0 so its changes reach onFieldChange, then
        // stores it for executeBindings.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks on this binding of property id 1 and schedules the rebind.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
