/*
 * Colors a layout that pairs a label, an icon and a detail text on a LinearLayout background,
 * using three named colors from a Colors object. The private constructor receives the once-mapped
 * views, gives four to the base class, keeps the LinearLayout and queues a first pass. setColors
 * and registered change callbacks set bits in mDirtyFlags. executeBindings swaps those bits out
 * under the lock and, if the colors bit 0x1 or the initial bit 0x4 is present, looks up the colors
 * and assigns them.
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

public class ReservationOrderPaymentMethodBinding extends ColoredLabelIconBaseBinding {

    public static final SparseIntArray viewsWithIds;
    static  {
        viewsWithIds = new SparseIntArray();
        // The background view has an id but no binding expression, so it is placed at index 5 of
        // the 6-slot array and cast to View below.
        viewsWithIds.put(R.id.reservation_order_payment_method_bg, 5);
    }
    /**
     * Bit meanings: 0x1 marks the Colors variable, 0x2 marks strings, and 0x4 marks the first full
     * pass; the constructor sets 4L over this -1L.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout paymentMethodLayout;

    public ReservationOrderPaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, viewsWithIds));
    }

    // receives the views mapped once from the layout
    private ReservationOrderPaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers ids 0 (colors) and 1 (strings) dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.paymentMethodLayout = (LinearLayout) bindings[1];
        this.paymentMethodLayout.setTag(null);
        // Drops the layout tags that mapBindings relied on to find these views.
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starting with 0x4 makes the first executeBindings apply colors, because 4 & 0x5 is
            // nonzero even while mColors is still null.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock lets a concurrent setColors add new bits that
        // trigger a later pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = mColors;
        // colors.getColor("textColorTertiary", e.getContext())
        int colorsGetColorTextColorTertiaryEGetContext = 0;
        // colors.getColor("secondaryGroupedBackground", e.getContext())
        int colorsGetColorSecondaryGroupedBackgroundEGetContext = 0;
        // colors.getColor("textColorSecondary", e.getContext())
        int colorsGetColorTextColorSecondaryEGetContext = 0;

        // Mask 0x5 joins the colors and initial bits. For example, flags 0x2 alone give 2 & 5 = 0,
        // and nothing is read or set.
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
                // read colors.getColor("textColorTertiary", e.getContext())
                colorsGetColorTextColorTertiaryEGetContext = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.getColor("secondaryGroupedBackground", e.getContext())
                colorsGetColorSecondaryGroupedBackgroundEGetContext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.getColor("textColorSecondary", e.getContext())
                colorsGetColorTextColorSecondaryEGetContext = colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // Without colors, every int here is 0, and colour 0 is transparent, so the background,
        // text and icon tint become transparent.
        if ((dirtyFlags & 0x5L) != 0) {
            this.paymentMethodLayout.setBackground(new ColorDrawable(colorsGetColorSecondaryGroupedBackgroundEGetContext));
            this.labelText.setTextColor(colorsGetColorTextColorTertiaryEGetContext);
            // The icon tint goes through ColorBindingAdapter and uses the same secondary text
            // color as detailText.
            unnamed.ColorBindingAdapter.setIconTint(this.iconImage, colorsGetColorTextColorSecondaryEGetContext);
            this.detailText.setTextColor(colorsGetColorTextColorSecondaryEGetContext);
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
     * Bit 0x2 counts for hasPendingBindings but is not part of the 0x5 mask, so no view changes
     * when it alone is set.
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
        // Points local field 0 at the new Colors, replacing the old registration, so whole-object
        // changes on it arrive through onChangeColors.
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
