/*
 * Binds a reservations space-pass layout. It maps ten view slots into TextViewsBindingBase and
 * keeps the background image itself. It observes a single slot, 0, where onFieldChange turns a
 * field-id-0 change into dirty bit 0x1. Bit 0x2 is set at construction. Whenever either bit is
 * set, executeBindings passes the color value 0 as both the background image tint and the title
 * text color.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ReservationsSpacePassBinding extends TextViewsBindingBase {

    /**
     * Dirty bits: 0x1 for a colors change and 0x2 for the initial bind.
     */
    public long dirtyFlags = -1L;

    public final android.widget.ImageView backgroundImage;

    /**
     * Slots 3–9 are found by view ID, and slots 0–2 come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservations_space_pass_background, 3);
        sViewsWithIds.put(R.id.reservations_space_pass_title, 4);
        sViewsWithIds.put(R.id.reservations_space_pass_subtitle, 5);
        sViewsWithIds.put(R.id.reservations_space_pass_icon, 6);
        sViewsWithIds.put(R.id.reservations_space_pass_area_name, 7);
        sViewsWithIds.put(R.id.reservations_space_pass_area_label, 8);
        sViewsWithIds.put(R.id.reservations_space_pass_blocks, 9);
    }

    public ReservationsSpacePassBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length, so the indexes in the private constructor must follow the order
        // of the base constructor's parameters.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }

    private ReservationsSpacePassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views found by ID go to the base class. Slots 0–2 are the tagged views whose tags are
        // cleared below.
        super(bindingComponent, root, 1,
            (TextView) bindings[8],
            (TextView) bindings[7],
            (android.view.View) bindings[3],
            (android.widget.LinearLayout) bindings[9],
            (TextView) bindings[1],
            (android.widget.ImageView) bindings[6],
            (TextView) bindings[5],
            (TextView) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[2];
        backgroundImage.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so updates that arrive meanwhile are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both bits lead to the same step: with 0x1 alone or 0x2 alone, masking with 0x3 is still
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            ColorBindingAdapter.setImageTint(this.backgroundImage, 0);
            this.titleText.setTextColor(0);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object ,int fieldId) {
        // Only slot 0 is dispatched. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids leave the flags unchanged.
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
