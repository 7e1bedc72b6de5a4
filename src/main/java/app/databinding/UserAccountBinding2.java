/*
 * Binds a user account row to a Colors palette only, using one observer slot, bit 1 for colors and
 * bit 2 for the initial pass. The constructor maps six slots, one by id and the rest by binding
 * tag, and queues the first pass. setColors, or a whole-object change on the palette, sets bit 1.
 * executeBindings then applies the row background, the title color, the icon tint and the detail
 * text color.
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

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class UserAccountBinding2 extends IconTitleBaseBinding {

    /**
     * Only the background view is mapped by id, into slot 5; it is handed to the superclass and
     * not written here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout containerLayout;
    /**
     * Replaced with 2 by the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.user_account__bg, 5);
    }

    public UserAccountBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private UserAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1, because only the colors registration in slot 0 is needed.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (View) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.detailText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // In this binding bit 2 marks the initial pass; mask 3 covers it together with colors
            // bit 1.
            this.dirtyFlags = 2L;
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
     * Example: on a new binding, setColors gives 2|1=3; 3&3 is nonzero, so the colors are applied
     * once. A later setColors gives 1, and 1&3=1 applies them again.
     */
    @Override
    public void executeBindings() {
        int textColorTertiaryColor = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int secondaryGroupedBackgroundColor = 0;
        int textColorSecondaryColor = 0;
        long colorsDirtyFlags = dirtyFlags & 3L;
        // Without a palette all three colors stay 0, so the text, the tint and the background
        // become transparent.
        if (colorsDirtyFlags != 0L && colors != null) {
            textColorTertiaryColor = colors.getColor("textColorTertiary", this.mRoot.getContext());
            secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", this.mRoot.getContext());
            textColorSecondaryColor = colors.getColor("textColorSecondary", this.mRoot.getContext());
        }

        if (colorsDirtyFlags != 0L) {
            LinearLayout layout = this.containerLayout;
            layout.setBackground(new ColorDrawable(secondaryGroupedBackgroundColor));
            this.titleText.setTextColor(textColorTertiaryColor);
            // The icon is tinted with the same secondary color used for the detail text.
            ColorBindingAdapter.setTintColor(this.iconImage, textColorSecondaryColor);
            this.detailText.setTextColor(textColorSecondaryColor);
        }

    }

    /**
     * Moves the slot 0 observer to the new palette, stores it, sets bit 1, notifies property id 1
     * and schedules a rebind.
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
     * Only slot 0 exists here, so any other slot returns false; fieldId 0 on the palette sets bit
     * 1 and returns true so a rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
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
