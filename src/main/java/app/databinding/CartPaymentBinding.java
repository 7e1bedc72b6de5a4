/*
 * Applies colors from a Colors object to a layout of a label, an icon, a detail text and a
 * background LinearLayout. The public constructor maps the views once, and the private one passes
 * four of them to the base class, keeps the LinearLayout and schedules a first pass. setColors and
 * onFieldChange set bits in mDirtyFlags. executeBindings then takes and clears those bits under
 * the object lock and, when the colors or initial bit is set, reads three named colors and applies
 * them.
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
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class CartPaymentBinding extends ColoredLabelIconAltBaseBinding {

    /**
     * Sends the view with this id, which has no binding expression, to slot 5 of the mapped array,
     * where the private constructor reads it as a plain View.
     */
    public static final SparseIntArray viewsWithIds;
    static  {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cart_payment_bg, 5);
    }
    /**
     * Pending-update bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial pass; the
     * constructor replaces this -1L with 4L.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout paymentLayout;

    public CartPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewsWithIds));
    }

    // receives the views mapped once from the layout
    private CartPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the ids handled in onFieldChange: 0 for colors and 1 for strings.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.paymentLayout = (LinearLayout) bindings[1];
        this.paymentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial bit 0x4 is inside the 0x5 mask, so the first pass paints the views even
            // before setColors runs.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setColors during this pass sets fresh
        // bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = mColors;
        // colors.getColor("secondaryGroupedBackground", e.getContext())
        int colorsGetColorSecondaryGroupedBackgroundEGetContext = 0;
        // colors.getColor("textColorSecondary", e.getContext())
        int colorsGetColorTextColorSecondaryEGetContext = 0;
        // colors.getColor("textColorTertiary", e.getContext())
        int colorsGetColorTextColorTertiaryEGetContext = 0;

        // 0x5 is the colors bit 0x1 plus the initial bit 0x4; a strings-only change (0x2) applies
        // nothing here.
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
                // read colors.getColor("textColorTertiary", e.getContext())
                colorsGetColorTextColorTertiaryEGetContext = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.getColor("secondaryGroupedBackground", e.getContext())
                colorsGetColorSecondaryGroupedBackgroundEGetContext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.getColor("textColorSecondary", e.getContext())
                colorsGetColorTextColorSecondaryEGetContext = colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // This block runs even when colors is null, so each view then gets color 0, which as an
        // ARGB int is fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelText.setTextColor(colorsGetColorTextColorTertiaryEGetContext);
            unnamed.ColorBindingAdapter.setIconTint(this.iconImage, colorsGetColorTextColorSecondaryEGetContext);
            this.detailText.setTextColor(colorsGetColorTextColorSecondaryEGetContext);
            this.paymentLayout.setBackground(new ColorDrawable(colorsGetColorSecondaryGroupedBackgroundEGetContext));
        }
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
    // field id 0 stands for a change of the whole object
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes hasPendingBindings true but lies outside the 0x5 mask, so executeBindings
     * changes no view for it.
     */
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // Registers the new object as local field 0 in place of the previous one, so its
        // whole-object changes reach onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings Strings) {}
}
