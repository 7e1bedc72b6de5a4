/*
 * Binds a Colors palette to a LinearLayout holding a RecyclerView, painting the layout with the
 * palette's windowBackground color. setColors stores and registers the palette, sets bit 0x1 and
 * requests a rebind. Changes inside the registered object reach onFieldChange and set the same
 * bit. executeBindings takes and clears the flags under the lock and applies the background when
 * the colors bit or the creation bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class HomeBannersBinding extends LinearRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView has no binding expression, so it is found by id and put in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_banners_recycler_view, 1);
    }

    public HomeBannersBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private HomeBannersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                );
        this.linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the creation bit is set, so the first pass paints the background even when
                // no palette has been set.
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
            // Reading and clearing together under the lock keeps a concurrent setColors from
            // losing its bit.
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsWindowBackground = 0;

        // 0x3 covers colors (0x1) and creation (0x2). For example, after only the constructor
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the background is set; it is transparent if
        // colors is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    colorsWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setBackground(new ColorDrawable(colorsWindowBackground));
        }
    }
    // dirty flags: 0x1L colors, 0x2L set on creation
    public long mDirtyFlags = 0xffffffffffffffffL;
}
