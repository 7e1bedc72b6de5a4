/*
 * Paints a LinearLayout holding a RecyclerView with the windowBackground color from a Colors
 * object. The RecyclerView slot is found by view ID and passed to the superclass; the LinearLayout
 * is kept here as container. Bit 0x2 marks the initial pass and bit 0x1 a colors change. Both are
 * set under the object lock and cleared together when executeBindings runs.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class HomeHeadlineBinding extends PlainRecyclerBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by ID into slot 1 of the two-slot array that mapBindings
        // returns.
        sViewsWithIds.put(R.id.home_headline_recycler_view, 1);
    }
    // 0x1: colors changed, 0x2: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
	
    public HomeHeadlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private HomeHeadlineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // A notification for any field id other than 0 is ignored and reports false, so it sets no
        // bit and triggers no rebind.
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
            // Reading and zeroing the flags in one synchronized block means a change flagged
            // during the view updates below sets a fresh bit. That change is handled by a later
            // pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int windowBackground = 0;

        if (((dirtyFlags & 0x3L) != 0) && (colors != null)) {
            windowBackground = colors.getColor("windowBackground", mRoot.getContext()
            );
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(windowBackground));
        }
    }
}
