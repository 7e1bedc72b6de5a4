/*
 * Binds a cart customer row's title, icon, subtitle and background to a Colors theme. The views
 * come out of the array that mapBindings fills, go to ToolbarBindingBase, and have their binding
 * tags cleared. setColors registers the theme in observable slot 0 and sets dirty bit 0x1, and
 * change callbacks set bit 0x1 or 0x2. executeBindings later takes a snapshot of the bits and
 * recolors the views. Bit 0x4 is set in the constructor, so the first pass applies every color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class CartCustomerBinding extends ToolbarBindingBase {

    /**
     * Pending-change bits: 0x1 for colors, 0x2 for strings and 0x4 for the initial full bind. Each
     * method here reads or writes them inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public final android.widget.LinearLayout layout;

    /**
     * Maps layout view IDs to their slots in the bindings array: cart_customer_value goes to 5 and
     * cart_customer_bg to 6. The lower slots come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_customer_value, 5);
        sViewsWithIds.put(R.id.cart_customer_bg, 6);
    }

    public CartCustomerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the length of the bindings array, so the indexes 0–6 used in the private
        // constructor must stay in step with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }

    private CartCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
            (android.view.View) bindings[6],
            (AppCompatTextView) bindings[3],
            (android.widget.ImageView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[5]);
        // Clears the tags that mapBindings used to locate these views.
        titleText.setTag(null);
        iconImage.setTag(null);
        subtitleText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[1];
        layout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // 0x4 matches the 0x5 mask in executeBindings, so the first pass colors every view even
        // before setColors is called.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsTertiarySubtitleTextColor = 0;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTertiaryTextColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // Runs for bit 0x1 or 0x4, so a strings-only change (0x2) leaves the colors alone. With a
        // null theme every color stays 0, which as an Android color int is fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                // The title reads textColorTertiary, while the icon tint and the subtitle share
                // the textColorSecondary value.
                colorsTertiarySubtitleTextColor = colors.getColor("textColorTertiary", mRoot.getContext());
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                colorsTertiaryTextColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setTextColor(colorsTertiarySubtitleTextColor);
            ColorBindingAdapter.setImageTint(this.iconImage, colorsTertiaryTextColor);
            this.subtitleText.setTextColor(colorsTertiaryTextColor);
            layout.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for Colors and 1 for
        // LocalizableStrings. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true. Changes to other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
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
    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers the theme as observable slot 0, replacing whatever that slot held, so the
        // theme's change events reach onFieldChange.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then schedules executeBindings rather than running
        // it at once.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings strings) {}

}
