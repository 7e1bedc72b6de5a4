/*
 * Paints a single FrameLayout's background with the windowBackground entry of a Colors value,
 * using the data binding cycle. There is only one observed slot, so bit 0 marks colors, bit 1
 * (0x2) marks the first bind, and the one mask is 0x3.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameBindingImpl extends GarviDorSpaceBinding {

    @NonNull
    public final FrameLayout rootFrame;

    public FrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view: the root frame at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    private FrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // In this one-slot binding, bit 1 is the initial-bind bit. The two-slot bindings use
            // bit 2 for this instead.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps bits set during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Colors colors = this.colors;

        int colorsWindowBackgroundWindowBackground = 0;

        // The mask 0x3 covers colors and the initial bind. A null colors leaves the local at 0, so
        // the frame gets a ColorDrawable of color 0; every pass creates a new drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.windowBackground
                colorsWindowBackgroundWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootFrame.setBackground(new ColorDrawable(colorsWindowBackgroundWindowBackground));
        }
    }
    // bit 0: colors
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; any other id returns false and leaves the flags alone.
     */
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
     * Registers the value in slot 0, stores it and sets bit 0, all before requestRebind, so the
     * next pass repaints the frame.
     */
    @Override
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
