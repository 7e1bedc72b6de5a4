/*
 * Binds a pickup date row whose colors and strings are tracked through dirty bits. onFieldChange
 * sets bit 1 for a Colors change on local field 0 and bit 2 for a LocalizableStrings change on
 * local field 1. The constructor sets bit 4 for the initial pass. executeBindings writes the
 * constant 0 to the row background, two text colors and an image via ColorBindingAdapter. It reads
 * no Colors object, so each pass writes the same values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class PickupDateBinding extends ButtonsBaseBinding {

    /**
     * Bits: 1 colors, 2 strings, 4 initial bind.
     */
    public long dirtyFlags = -1;

    public final LinearLayout linearLayout;

    public PickupDateBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: sViewsWithIds puts the pickup background view at slot 5, and the other five
        // views come from layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private PickupDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (View) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[2]);

        // The outer FrameLayout is only untagged; no field keeps it.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);
        ((View) this.extraView).setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 5 is colors or initial. A strings change alone leaves the flags at 2, and 2 & 5 =
        // 0, so no view is written.
        if ((dirtyFlags & 5) != 0) {
            // ColorDrawable(0) draws nothing, leaving the row see-through.
            linearLayout.setBackground(new android.graphics.drawable.ColorDrawable(0));
            ((androidx.appcompat.widget.AppCompatTextView) this.secondaryView).setTextColor(0);
            ColorBindingAdapter.applyImageColor((ImageView) this.tertiaryView, 0);
            ((TextView) this.extraView).setTextColor(0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shop_cart_pickup_date_bg, 5);
    }
}
