/*
 * Binds an orderable-merch dialog layout, a root layout with a toolbar and a recycler view, to
 * theme colors. Only the toolbar is updated: it gets a background and a title text color.
 * setColors and the observable callback set bit 0 of dirtyFlags and request a rebind, and
 * executeBindings applies the colors once per marked pass. The constructor starts with the
 * full-rebind bit so the first pass always runs.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MerchOrderableDialogBinding extends RecyclerToolbarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view comes from an id. The root layout (slot 0) and toolbar (slot 1)
        // come from binding tags, giving mapBindings 3 slots.
        sViewsWithIds.put(R.id.merch_orderable_dialog_recycler_view, 2);
    }

    public MerchOrderableDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private MerchOrderableDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, for colors at index 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (Toolbar) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the full-rebind bit, which the 0x3 mask in executeBindings includes, so the
            // toolbar is colored on the first pass even before setColors is called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private boolean onChangeColors(Colors object, int fieldId) {
        // Only a whole-object change (field id 0) marks colors dirty. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Slot 0 must match the case in onFieldChange, or later changes from the colors object
        // would be routed to the wrong handler.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int toolbarToolbarTitleTextColor = 0;
        int toolbarBackgroundColor = 0;


        // 0x3 is true for a colors change (bit 0) or the initial full rebind (bit 1).
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // Both lookups are skipped while colors is null. The toolbar then gets color 0, a
                // transparent background and transparent title text.
                toolbarBackgroundColor = colors.getColor("navigationBarBackground", mRoot.getContext());
                toolbarToolbarTitleTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setBackground(new ColorDrawable(toolbarBackgroundColor));
            this.toolbar.setTitleTextColor(toolbarToolbarTitleTextColor);
        }
    }
    // bit 0: colors, bit 1: full rebind
    public long dirtyFlags = -1L;
}
