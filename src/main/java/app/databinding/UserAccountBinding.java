/*
 * Paints a SwipeRefreshLayout with the groupedBackground color from a Colors object. Three slots
 * are mapped, the recycler view by ID, and all three go to the superclass, which exposes frame and
 * swipeRefresh. Two observables are tracked, colors at local field 0 and strings at local field 1,
 * each with a dirty bit beside the initial bit 0x4. Only the colors bit and the initial bit drive
 * any view update.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class UserAccountBinding extends SwipeRefreshFrameBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_account_recycler_view, 2);
    }
    // 0x1: colors changed, 0x2: strings changed, 0x4: initial binding
    public long mDirtyFlags = -1L;
	
    public UserAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private UserAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registrations for colors (0) and strings (1).
        super(bindingComponent, root, 2
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        );
        this.frame.setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial-binding bit is 0x4 here because bits 0x1 and 0x2 belong to colors
                // and strings.
                mDirtyFlags = 0x4L;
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
            case 1 :
                // Notifications from local field 1 only set bit 0x2; nothing in executeBindings
                // reads strings.
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int groupedBackground = 0;

        // Mask 0x5 covers colors and the initial pass. A strings-only state of 0x2 gives 0x2 & 0x5
        // = 0, so that pass clears the flags and changes no view.
        if (((dirtyFlags & 0x5L) != 0) && (colors != null)) {
            groupedBackground = colors.getColor("groupedBackground", mRoot.getContext()
            );
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only swipeRefresh is painted; frame's background is not set here.
            this.swipeRefresh.setBackground(new ColorDrawable(groupedBackground));
        }
    }
}
