/*
 * Binds the container of a quantity row (title, minus, count and plus views) to a Colors object
 * and paints its background with the named grouped-background color. The constructor maps five
 * views, passes four of them to ImageInfoBinding and schedules the first rebind. setColors and
 * colors field changes set bit 0x1 and request another pass. A strings bit also exists, but
 * executeBindings reads only the colors, and setStrings does nothing.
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
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class QuantityBinding extends ImageInfoBinding {

    public static final SparseIntArray viewIndexMap;

    // Dirty bits: 0x1 colors, 0x2 strings, 0x4 initial full rebind
    public long dirtyFlags = -1;

    public final LinearLayout container;

    static {
        // The four row views are found by id in slots 1 to 4; slot 0, the container, is found by
        // its binding tag, and that tag is cleared below.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.reservation_order_payment_quantity_title, 1);
        viewIndexMap.put(R.id.reservation_order_payment_quantity_minus, 2);
        viewIndexMap.put(R.id.reservation_order_payment_quantity_count, 3);
        viewIndexMap.put(R.id.reservation_order_payment_quantity_plus, 4);
    }

    public QuantityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                5, viewIndexMap));
    }

    private QuantityBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The superclass receives the slots in the order 3, 2, 4, 1, so the count text comes first
        // and the title last.
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object arg, int fieldId) {
        switch (index) {
            case 0 :
                return onChangeColors((Colors) arg, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) arg, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;
        int secondaryGroupedBackground = 0;
        // 0x5 combines the colors bit 0x1 and the initial bit 0x4; the strings bit 0x2 falls
        // outside it, so flags of 0x2 alone update nothing.
        long colorsDirty = dirtyFlags & 0x5L;

        if (colorsDirty != 0 && colors != null) {
            secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        }
        // On the first pass with no colors yet, the color stays 0 and the container gets a
        // transparent background.
        if (colorsDirty != 0) {
            this.container.setBackground(new ColorDrawable(secondaryGroupedBackground));
        }
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {
    }
    @Override
    public void setColors(Colors Colors) {
        // Index 0 matches the colors case in onFieldChange, so later property changes on this
        // Colors mark the same bit.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
