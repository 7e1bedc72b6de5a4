/*
 * Binds colors to a ticket quantity row whose LinearLayout holds a title, minus and plus images
 * and a count text, painting only the row background with secondaryGroupedBackground. Colors are
 * tracked as local field 0 with bit 0x1 and strings as local field 1 with bit 0x2, and the initial
 * binding uses bit 0x4. executeBindings reacts only to the colors and initial bits; a strings bit
 * set by a change notice is cleared there without updating any view.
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

public class PaymentQuantityBinding extends ProfileHeaderBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by id: 1 the title, 2 the minus image, 3 the count text and 4 the
        // plus image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_order_payment_quantity_title, 1);
        sViewsWithIds.put(R.id.ticket_order_payment_quantity_minus, 2);
        sViewsWithIds.put(R.id.ticket_order_payment_quantity_count, 3);
        sViewsWithIds.put(R.id.ticket_order_payment_quantity_plus, 4);
    }
    // dirty bits: 0x1 colors, 0x2 strings, 0x4 initial binding
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout root;

    public PaymentQuantityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the tagged row and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PaymentQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the count (slot 3), the minus (slot 2), the plus (slot 4) and
        // the title (slot 1) in that order, so each cast must match the slot numbers above.
        super(bindingComponent, root, 2, (TextView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 4L is the initial bit, kept apart from colors 0x1 and strings 0x2.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock so that changes during the repaint set
            // new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Colors colors = this.colors;
        int rootColorBackgroundColor = 0;

        // 0x5 is colors 0x1 plus initial 0x4. Flags of 0x2 from a strings change give 0x2 & 0x5 =
        // 0, so nothing is repainted, while the initial value 4 gives 4.
        if ((dirtyFlags & 0x5L) != 0) {
            // Without a model the background color stays 0, which is transparent.
            if (colors != null) {
                // read Colors.secondaryGroupedBackground
                rootColorBackgroundColor = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
            }

            this.root.setBackground(new ColorDrawable(rootColorBackgroundColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set strings bit also makes this true, until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is colors and local field 1 is strings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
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
        // Only fieldId 0 sets the strings bit 0x2; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setColors(Colors Colors) {
        // Registers the model as local field 0, stores it, sets 0x1 and requests a rebind, in that
        // order.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The body is empty: the argument is neither stored nor registered, and no dirty bit is set.
     */
    @Override
    public void setStrings(LocalizableStrings Strings) {
    }
}
