/*
 * Binds a Colors object to the label text of a reservation section header whose icon is found by
 * id. The constructor maps three views, passes the icon and the label to the base class, clears
 * the tags on the root layout and the label, sets the first-pass bit 0x2 and requests a rebind.
 * setColors and any change in the observed Colors set bit 0x1. executeBindings sets the label
 * color from the textColorSecondary value when 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationSectionHeaderBinding extends ImageTextColorBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The icon is found by id at index 2; its tag is left as it is.
        viewIndexes.put(R.id.reservation_order_batch_section_header_icon, 2);
    }

    public long dirtyFlags = -1;

    public ReservationSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewIndexes));
    }

    private ReservationSectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields: only Colors, in slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors newColors) {
        updateRegistration(0, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and reset together under the lock, so no bit set by another thread
            // falls between the two steps.
            this.dirtyFlags = 0;
        }

        int textColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the first
        // pass sets the label color even if setColors was never called, and then the color is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                textColor = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.label.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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

}
