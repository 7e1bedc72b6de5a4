/*
 * Binds a Colors palette to a screen with a toolbar above a RecyclerView, giving the RecyclerView
 * the groupedBackground color and the toolbar the navigationBarBackground color. setColors
 * registers the palette in slot 0, sets bit 0x1 and requests a rebind, and onFieldChange sets that
 * bit when the palette reports a change. executeBindings takes and clears the flags under the lock
 * and repaints when the colors bit or the creation bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ToolbarBinding8 extends ToolbarRecyclerBinding3 {

    public ToolbarBinding8(DataBindingComponent bindingComponent, View root) {
        // A null id map means all three slots are found through the layout's binding tags: 0 the
        // root LinearLayout, 1 the Toolbar and 2 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private ToolbarBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first pass paints both backgrounds even
                // before a palette arrives.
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
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the palette dirty. Other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A locked read-and-clear keeps a concurrent setColors from losing its bit.
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGroupedBackground = 0;
        int colorsNavigationBackground = 0;

        // 0x3 is colors or creation. For example, the first pass has 0x2, and 0x2 & 0x3 = 0x2, so
        // both backgrounds are set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With colors null both values stay 0, and the backgrounds become transparent.
                if (colors != null) {
                    colorsGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                    colorsNavigationBackground = colors.getColor("navigationBarBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.toolbar.setBackground(new ColorDrawable(colorsNavigationBackground));
        }
    }
    // dirty flags: 0x1L colors, 0x2L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
