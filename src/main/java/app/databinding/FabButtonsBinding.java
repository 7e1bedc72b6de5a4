/*
 * Concrete binding for a container holding a floating action button and three text views, all
 * located by their layout tags because no id map is passed to mapBindings. The constructor clears
 * those tags, registers the binding on the root and schedules a first pass. executeBindings then
 * writes the color value 0 to every background, text color and FAB tint through
 * unnamed.ColorBindingAdapter, without any palette lookup. onChangeColors can set bit 0x1 to
 * request another such pass, while bit 0x2 marks the initial one.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class FabButtonsBinding extends FabBarBinding  {

    public final LinearLayout container;

    public FabButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With a null id map, all five slots are filled from tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }
    private FabButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order handed to the superclass: slot 4 is titleText, 3 is subtitleText, 1 is the
        // FAB and 2 is actionText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.fab.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 runs the body for either a Colors change (0x1) or the initial pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(0));
            this.titleText.setTextColor(0);
            this.subtitleText.setTextColor(0);
            this.subtitleText.setBackground(new ColorDrawable(0));
            unnamed.ColorBindingAdapter.setFabBackgroundColor(this.fab, 0);
            unnamed.ColorBindingAdapter.setFabIconTint(this.fab, 0);
            this.actionText.setTextColor(0);
        }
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
        switch (localFieldId) {
            case 0: {
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
