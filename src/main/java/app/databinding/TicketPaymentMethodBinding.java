/*
 * Sets the colors of a payment method row from a Colors source. The background layout gets a
 * ColorDrawable of "secondaryGroupedBackground", titleText gets "textColorTertiary", and
 * iconView's image tint and subtitleText's text color both get "textColorSecondary". onFieldChange
 * turns change notices from local field 0 (Colors) and local field 1 (LocalizableStrings) into
 * bits 0x1 and 0x2. executeBindings reads and clears the flags under the lock and applies the
 * colors when bit 0x1 or the initial bit 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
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
import unnamed.ColorBindingAdapter;

public class TicketPaymentMethodBinding extends ColorsAndStringsBinding2 {

    /**
     * The background view is found by its id and placed in slot 5, then passed to the base class
     * as a plain View.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.ticket_order_payment_method_bg, 5);
    }
    // views
    public final LinearLayout backgroundLayout;
    /**
     * Holds -1 until the constructor sets it to 0x4; bit 0x1 is colors and 0x2 is strings.
     */
    public long mDirtyFlags = -1L;

    public TicketPaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the root FrameLayout, slots 1 to 4 are tagged views, and slot 5 is
        // the background view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewIds));
    }

    private TicketPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 4 and 2 are passed to the base constructor in that order; local field count
        // 2 matches the two onFieldChange cases.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.backgroundLayout = (LinearLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 falls in mask 0x5, so the first pass applies all the colors.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsTextColorTertiaryColor = 0;
        int colorsSecondaryGroupedBackgroundColor = 0;
        int colorsTextColorSecondaryColor = 0;

        // Example: flags 0x1 & 0x5 = 0x1 reads all three colors, while flags of only 0x2 give 0x2
        // & 0x5 = 0, so that pass clears the bit and changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiaryColor = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A new ColorDrawable is made on each matching pass; if colors is null, it is built
            // from 0.
            this.backgroundLayout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackgroundColor));
            this.titleText.setTextColor(colorsTextColorTertiaryColor);
            // The icon tint and the subtitle text share the one secondary color lookup.
            ColorBindingAdapter.setImageTint(this.iconView, colorsTextColorSecondaryColor);
            this.subtitleText.setTextColor(colorsTextColorSecondaryColor);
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
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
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

    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        // Only field id 0 sets bit 0x2; any other id returns false.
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
        // Registers under local field 0 first so later change notices from this object reach
        // onChangeColors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings Strings) {}
}
