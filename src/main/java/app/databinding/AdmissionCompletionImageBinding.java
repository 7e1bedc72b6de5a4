/*
 * Applies colors from a Colors object to a layout's title, subtitle and action text and to a
 * container's background. The constructor maps views out of the inflated tree, hands five of them
 * to the superclass, marks a full pass pending and schedules a rebind. setColors and onFieldChange
 * record changes as bits in mDirtyFlags. executeBindings reads and clears those bits under the
 * object's lock, looks up four colors by key and sets them on the views, so every caller must go
 * through that lock when touching the flags.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class AdmissionCompletionImageBinding extends HeaderTextBinding  {

    /**
     * Maps the two views that have ids but no binding expressions to fixed slots, 5 and 6, in the
     * array that mapBindings returns. mapBindings fills the other slots from the views that take
     * part in bindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.admission_completion_image_image_container, 5);
        sViewsWithIds.put(R.id.admission_completion_image_image_view, 6);
    }
    public final android.widget.LinearLayout container;

    public AdmissionCompletionImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 7 entries. The highest slot used, 6,
        // must stay below that count if views are added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private AdmissionCompletionImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used for Colors. bindings[0] and bindings[1] are not passed up but are handled below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has already run when super() returned, so this assignment
                // replaces its all-ones value. Only bit 0x2 is left set, and executeBindings
                // accepts it through its 0x3 mask, so the first pass runs even before any colors
                // are set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen; any nonzero bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Colors registration made in setColors, is handled; any other id
        // reports that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true, which asks the framework for a
        // rebind. A change reported under any other property id is ignored and returns false.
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colorsObj = mColors;

        // Each color stays 0 when colorsObj is null, so the views then receive 0, which Android
        // reads as fully transparent.
        int androidBaseColorsAdminCompatTextInfoColorsObjcGetStringColorInfoColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringTextColorPrimaryColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = 0;
        int androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (colorsObj != null) {
                    // The four keys are read once per pass with the root view's context.
                    // textColorSecondary is used twice below, for subtitleView and for actionView.
                    androidBaseColorsAdminCompatTextInfoColorsObjcGetStringColorInfoColorsGetContext = colorsObj.c("colorInfo", mRoot.getContext());
                    androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringTextColorPrimaryColorsGetContext = colorsObj.c("textColorPrimary", mRoot.getContext());
                    androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext = colorsObj.c("secondaryGroupedBackground", mRoot.getContext());
                    androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext = colorsObj.c("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView goes to ColorBindingAdapter.applyTextViewColor with colorInfo and is then
            // given textColorPrimary through setTextColor. Swapping these two calls could change
            // which color its text ends up with.
            ColorBindingAdapter.applyTextViewColor(this.titleView, androidBaseColorsAdminCompatTextInfoColorsObjcGetStringColorInfoColorsGetContext);
            this.titleView.setTextColor(androidBaseColorsAdminCompatTextPrimaryColorsObjcGetStringTextColorPrimaryColorsGetContext);
            this.subtitleView.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            this.actionView.setTextColor(androidBaseColorsAdminCompatTextSecondaryColorsObjcGetStringTextColorSecondaryColorsGetContext);
            // A new ColorDrawable is built on each pass, so the container's background is replaced
            // rather than tinted.
            this.container.setBackground(new ColorDrawable(androidBaseColorsAdminCompatTextSecondaryGroupedBackgroundColorsObjcGetStringSecondaryGroupedBackgroundColorsGetContext));
        }
    }

    @Override
    public void setColors(Colors Colors) {
        // Registering under local field 0 routes later change notifications from this Colors
        // object into onFieldChange. The object is then stored so that executeBindings reads it.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to callbacks on this binding; requestRebind then schedules a pass
        // that ends in executeBindings.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // bit 0 (0x1L): colors changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
