/*
 * Binds a shop order item row, whose LinearLayout background follows the
 * secondaryGroupedBackground color of a Colors object. setColors registers colors as local field 0
 * and sets dirty bit 1. onFieldChange also sets bit 2 for a strings change on local field 1. The
 * constructor sets bit 4 so the first pass paints the row. executeBindings writes only the row;
 * the image, container and text views are handed to the superclass and not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ShopOrderItemBinding extends ColorsStringsBinding2 {

    /**
     * Bits: 1 colors, 2 strings, 4 initial bind.
     */
    public long dirtyFlags = -1;

    public final LinearLayout linearLayout;

    public ShopOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the row layout is found by its tag at slot 0, and sViewsWithIds places the
        // image container, image, title, subtitle, quantity and price at slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private ShopOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go to the superclass in reverse slot order, price (6) first and title (3)
        // last, so that parameter order must stay matched.
        super(bindingComponent, root, 2,
                (ImageView) bindings[2],
                (FrameLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);

        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int rootBackground = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;

        // Mask 5 is colors or initial. A strings change alone gives 2 & 5 = 0 and skips the
        // repaint.
        if ((dirtyFlags & 5) != 0) {
            if (colors != null) {
                // With colors null the row gets ColorDrawable(0), which is transparent.
                rootBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 5) != 0) {
            linearLayout.setBackground(new android.graphics.drawable.ColorDrawable(rootBackground));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLocalizableStrings(LocalizableStrings strings) {
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shop_order_item_cell_image_container, 1);
        sViewsWithIds.put(R.id.shop_order_item_cell_image, 2);
        sViewsWithIds.put(R.id.shop_order_item_cell_title, 3);
        sViewsWithIds.put(R.id.shop_order_item_cell_subtitle, 4);
        sViewsWithIds.put(R.id.shop_order_item_cell_quantity, 5);
        sViewsWithIds.put(R.id.shop_order_item_cell_price, 6);
    }
}
