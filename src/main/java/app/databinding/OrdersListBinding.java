/*
 * Sets the background of a list screen's root layout from the groupedBackground entry of a Colors
 * palette, and hands the recycler view to its parent binding. setColors and change callbacks set
 * bit 0x1 and request a rebind. executeBindings clears the bits under the lock and repaints the
 * background when bit 0x1 or the initial bit 0x2 is present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class OrdersListBinding extends databinding.ShopDetailShopOrdersBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    /**
     * Places the view with this id at index 1 of the array that mapBindings fills; index 0 is the
     * root layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.shop_detail_shop_orders_recycler_view, 1);
    }


    public OrdersListBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, viewIdMap));
    }

    private OrdersListBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 1,
                (RecyclerView) views[1]
        );
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The initial bit 0x2 makes the first pass apply the background even before any Colors
            // is set, since 0x2 & 3 = 2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int groupedBackground = 0x0;
        // With null colors the background becomes ColorDrawable(0), which is fully transparent.
        if ((dirtyFlags & 3L) != 0) {
            if (colors != null) {
                // groupedBackground
                groupedBackground = colors.getColor("groupedBackground", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(groupedBackground));
        }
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is handled; other ids return false without marking anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
        // The bit 0x1 is set before the rebind is requested, so the scheduled pass sees it: 0x1 &
        // 3 = 1.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
}
