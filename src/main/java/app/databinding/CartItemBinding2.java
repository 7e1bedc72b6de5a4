/*
 * Binds a cart item row. Only the remove button and the row background react to the models; the
 * image, title, subtitle, minus, count, plus and price views are just mapped into slots for the
 * superclass. Setters set bit 1 for Colors or bit 2 for LocalizableStrings and request a rebind.
 * executeBindings clears the bits and applies the button's remove label, its tertiary text color
 * and the row background, and bit 4 forces the first full pass.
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

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class CartItemBinding2 extends ActionButtonBaseBinding {

    /**
     * Seven ids fill slots 2 to 8; slots 0 and 1 (the row layout and the remove button) come from
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout containerLayout;
    /**
     * Replaced with 4 by the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cart_item_image, 2);
        sViewsWithIds.put(R.id.cart_item_title, 3);
        sViewsWithIds.put(R.id.cart_item_subtitle, 4);
        sViewsWithIds.put(R.id.cart_item_minus, 5);
        sViewsWithIds.put(R.id.cart_item_count, 6);
        sViewsWithIds.put(R.id.cart_item_plus, 7);
        sViewsWithIds.put(R.id.cart_item_price, 8);
    }

    public CartItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: two come from tags and seven from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sViewsWithIds));
    }

    private CartItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields for the colors and strings registrations. Of the mapped views,
        // executeBindings writes only actionButton and the row layout (slots 1 and 0), and those
        // are the two whose tags are cleared.
        super(bindingComponent, root, 2, (TextView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7],
                (TextView) bindings[8], (MaterialButton) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 matches both masks in executeBindings, so the first pass sets both the label
            // and the colors.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Example: after setStrings on a settled binding, dirtyFlags is 2; 2&5=0 leaves the colors
     * alone and 2&6=2 rewrites the remove label. If a model is null while its bit is set, the pass
     * writes null text or a transparent 0 color.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a bit a setter sets during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        int textColorTertiaryColor = 0;
        int secondaryGroupedBackgroundColor = 0;
        long colorsDirtyFlags = dirtyFlags & 5L;
        // Both colors stay 0 unless a colors-related bit is pending and a palette is present.
        if (colorsDirtyFlags != 0L && colors != null) {
            textColorTertiaryColor = colors.getColor("textColorTertiary", this.mRoot.getContext());
            secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", this.mRoot.getContext());
        }

        String removeString = null;
        long stringsDirtyFlags = dirtyFlags & 6L;
        if (stringsDirtyFlags != 0L && strings != null) {
            removeString = strings.getLocalizedString("remove", this.mRoot.getContext());
        }

        if (stringsDirtyFlags != 0L) {
            TextBindingAdapter.setText(this.actionButton, removeString);
        }

        if (colorsDirtyFlags != 0L) {
            this.actionButton.setTextColor(textColorTertiaryColor);
            LinearLayout layout = this.containerLayout;
            layout.setBackground(new ColorDrawable(secondaryGroupedBackgroundColor));
        }

    }

    /**
     * Moves the slot 0 observer to the new palette, stores it and sets bit 1, then notifies
     * property id 1 and schedules a rebind.
     */
    @Override
    public void setColors(Colors colors) {
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    /**
     * Same steps using slot 1, bit 2 and property id 5.
     */
    @Override
    public void setStrings(LocalizableStrings strings) {
        this.updateRegistration(1, strings);
        this.strings = strings;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    /**
     * A whole-object change (fieldId 0) in slot 0 or 1 sets bit 1 or 2 and returns true so a
     * rebind follows; anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                LocalizableStrings stringsLocalizableStrings = (LocalizableStrings)object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            Colors colorsColors = (Colors)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }
}
