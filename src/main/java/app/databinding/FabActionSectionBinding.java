/*
 * Binds a layout of a root LinearLayout, a title, a subtitle, a floating action button and an
 * action text. Construction maps the views, registers this binding on the root and queues a first
 * pass. A colors change reported through onFieldChange only raises a dirty bit, and
 * executeBindings then repaints the views without reading any model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class FabActionSectionBinding extends app.databinding.FabBarBinding  {

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FabActionSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a null id table, mapBindings fills the five slots only from the layout's binding
        // tags; slot 0 becomes rootLayout and slots 1 to 4 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
    }
    private FabActionSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used for mapping are cleared once the views are held; the binding itself stays
        // reachable through the root's dataBinding tag set below.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.fab.setTag(null);
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-bind bit 0x2 is set, so the first executeBindings paints the
                // views even if no colors change has been reported.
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
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // every color resolves to 0 in this layout
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(0));
            this.titleText.setTextColor(0);
            this.subtitleText.setTextColor(0);
            this.subtitleText.setBackground(new android.graphics.drawable.ColorDrawable(0));
            // The fab's background and icon colors go through ColorBindingAdapter's static helpers
            // rather than view setters.
            unnamed.ColorBindingAdapter.setFabBackgroundColor(this.fab, 0);
            unnamed.ColorBindingAdapter.setFabIconColor(this.fab, 0);
            this.actionText.setTextColor(0);
        }
    }
    // dirty flags: 0x1L colors, 0x2L initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
