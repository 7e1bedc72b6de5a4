/*
 * Binding for a list item row with an image and four text views inside a LinearLayout container.
 * Views are mapped into six slots, five by id and the container by its tag, and handed to the
 * superclass. Colors changes are tracked in dirtyFlags, but executeBindings sets a fixed
 * background and reads no Colors value.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class GarviDorItemBinding2 extends AbstractMultiButtonBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.merch_order_list_item_image, 1);
        viewIdIndex.put(R.id.merch_order_list_item_title, 2);
        viewIdIndex.put(R.id.merch_order_list_item_subtitle, 3);
        viewIdIndex.put(R.id.merch_order_list_item_quantity, 4);
        viewIdIndex.put(R.id.merch_order_list_item_price, 5);
    }

    public GarviDorItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewIdIndex));
    }

    // Views are looked up once and passed on to the super constructor.
    private GarviDorItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass as the container, then the image, then the text views from
        // slot 5 down to slot 2.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) this.container).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 forces the first executeBindings to set the background even if no Colors
            // change ever arrives.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // Either bit passes the 0x3 mask. For example, a later Colors change gives 0x1, and 0x1 &
        // 0x3 = 1, so the background is set again; color value 0 makes it fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            ((LinearLayout) this.container).setBackground(new ColorDrawable(0));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

}
