/*
 * Binds a single FrameLayout's background to the groupedBackground entry of a Colors model.
 * setColors, and change notifications from the registered Colors, set bit 0x1 of mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags and sets a fresh
 * ColorDrawable. Bit 0x2 marks the full refresh set by the constructor.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ColorBackgroundBinding extends ColorBinding2 {

    /**
     * The root view, taken from binding slot 0.
     */
    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ColorBackgroundBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null));
    }

    private ColorBackgroundBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit is set, so the first pass draws the background even before
            // setColors is called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsC1GroupedBackground = 0;
        // 0x3 covers a colors change (0x1) or the full refresh (0x2). With null colors the value
        // stays 0 and the background becomes transparent.
        if ((dirtyFlags & 0x3l) != 0) {

            if (colors != null) {
                // read colors.getColor(groupedBackground, view.getContext())
                colorsC1GroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // A new drawable is built on each pass rather than recoloring the old one.
            this.mboundView0.setBackground(new ColorDrawable(colorsC1GroupedBackground));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole Colors object; other ids return false and leave
            // the flags untouched.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
