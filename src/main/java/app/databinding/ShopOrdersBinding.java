/*
 * Sets the background of a layout that wraps a RecyclerView: the root LinearLayout gets a
 * ColorDrawable of "groupedBackground" from a Colors source. setColors registers the object as
 * local field 0, sets dirty bit 0x1 and schedules a rebind; onFieldChange sets the same bit for
 * change notices. executeBindings reads and clears the flags under the lock and replaces the
 * background when bit 0x1 or the initial bit 0x2 is set.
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

public class ShopOrdersBinding extends RecyclerBinding4 {

    /**
     * The recycler view is found by its id and placed in slot 1.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.shop_list_shop_orders_recycler_view, 1);
    }
    // views
    public final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor sets it to 0x2; bit 0x1 stands for colors.
     */
    public long mDirtyFlags = -1L;

    public ShopOrdersBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the tagged root layout and slot 1 is the recycler view from the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewIds));
    }

    private ShopOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is inside mask 0x3, so the first pass sets the background.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so a colors change during the pass is kept as a
        // new bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsGroupedBackgroundColor = 0;

        // Example: flags 0x1 & 0x3 = 0x1, so the color is looked up; if colors is null it stays 0
        // and the drawable is built from 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.groupedBackground
                colorsGroupedBackgroundColor = colors.getColor("groupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is made on each pass that matches mask 0x3.
            this.rootLayout.setBackground(new ColorDrawable(colorsGroupedBackgroundColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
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
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setColors(Colors Colors) {
        // Registers under local field 0 first, so later change notices reach onChangeColors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
