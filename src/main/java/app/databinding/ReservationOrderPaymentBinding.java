/*
 * Colors a payment row of a reservation order, with its container background, title, icon and
 * value text, from named entries of a Colors model. Colors at local field id 0 sets bit 0x1 and
 * strings at id 1 sets bit 0x2, while the constructor sets 0x4 for the first bind. executeBindings
 * clears the flags under the lock and updates views only when bit 0x1 or 0x4 is set, so a strings
 * change alone leaves them as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationOrderPaymentBinding extends IconRowBinding   {
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        // mapBindings places the view with id reservation_order_payment_customer_bg in slot 5.
        sViewIndexMap.put(R.id.reservation_order_payment_customer_bg, 5);
    }
    // views
    public final android.widget.LinearLayout container;
    /**
     * Bits: 0x1 colors, 0x2 strings, 0x4 first bind; the constructor replaces -1 with 4L.
     */
    public long dirtyFlags = -1;
    public ReservationOrderPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewIndexMap));
    }
    // the views are mapped first so they can be handed to the superclass
    private ReservationOrderPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 4 and 2 go to the superclass, which exposes the titleText, iconView and
        // valueText used below; 2 is the count of observed local fields.
        super(bindingComponent, root, 2, (View) bindings[5], (AppCompatTextView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is the container whose background this class sets; slot 0 only has its tag
        // cleared.
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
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
        int colorsGetColorTextColorSecondaryContextValue = 0;
        int colorsGetColorTextColorTertiaryContextValue = 0;
        int colorsGetColorSecondaryGroupedBackgroundContextValue = 0;
        // Mask 0x5: flags 0x2 gives 0 and skips the lookups, while 0x1 or 0x4 passes; a null
        // colors leaves each value at 0.
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorTextColorTertiaryContextValue = colors.getColor("textColorTertiary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorSecondaryGroupedBackgroundContextValue = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorSecondaryGroupedBackgroundContextValue));
            this.titleText.setTextColor(colorsGetColorTextColorTertiaryContextValue);
            // The icon is colored through ColorBindingAdapter.applyTextColor with the same
            // textColorSecondary as the value text, while the title uses textColorTertiary.
            unnamed.ColorBindingAdapter.applyTextColor(this.iconView, colorsGetColorTextColorSecondaryContextValue);
            this.valueText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings LocalizableStrings) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors colors, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        // Sets bit 0x2 and returns true only for field id 0; the rebind that follows finds no bit
        // in the 0x5 mask and changes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
