/*
 * Binds a single framed container to a Colors model and paints its background with the
 * secondaryGroupedBackground color. The constructor maps one view, tags the root and requests a
 * first pass with bit 0x2. setColors and onFieldChange set bit 0x1, and executeBindings copies and
 * clears the bits and repaints when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryBackgroundBinding extends ColoredBinding {

    public long mDirtyFlags = -1;
    public final FrameLayout container;

    public SecondaryBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no ID map: the container is the root itself, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private SecondaryBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only the observer slot count of 1, and this class keeps the
        // container itself.
        super(bindingComponent, root, 1
        );
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 0x2 falls inside the 0x3 mask, so the background is painted on the
            // first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Observer slot 0 is colors, and other slots report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Registers the model in slot 0 before storing it, so that later changes route through
        // onFieldChange.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags atomically, so bits set by a concurrent setter trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int colorsC = 0;

        // Example: after setColors, 0x1 & 0x3 = 1, so the color is reread. With the flags at 0 the
        // background is left as is.
        if ((dirtyFlags & 0x3L) != 0) {


            // If colors is null the value stays 0, and the container gets a transparent
            // ColorDrawable.
            if (colors != null) {
                // read colors.getColor
                colorsC = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setBackground(new ColorDrawable(colorsC));
        }
    }
}
