/*
 * Binding for a reservation payment row built from a root frame, an id-mapped view, an image and
 * two text views. One colors slot feeds bit 0x1 through onFieldChange, and 0x2 marks the first
 * bind. When either bit is set, executeBindings applies the value 0 as the root background, both
 * text colours and the image tint, without reading any colors object.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ReservationPaymentBinding extends ButtonsBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view at index 4 is found by id. Indices 1 to 3 are filled by mapBindings without an
        // entry in this table, and index 0 is the root frame.
        sViewsWithIds.put(R.id.reservation_order_payment_item_background, 4);
    }
    @NonNull
    public final FrameLayout backgroundLayout;

    public ReservationPaymentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Maps the layout's views once and hands them on to the superclass.
    private ReservationPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the single observable slot that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (View) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (ImageView) bindings[3]
                , (AppCompatTextView) bindings[1]
                );
        this.backgroundLayout = (FrameLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        ((AppCompatTextView) this.secondaryView).setTag(null);
        ((ImageView) this.tertiaryView).setTag(null);
        ((AppCompatTextView) this.extraView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is the first-bind bit, covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) variable, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the colors bit; any other field id
     * returns false.
     */
    private boolean onChangeColors(Colors ColorsobjColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }




        // 0x3 covers both the colors bit and the first-bind bit, so either one triggers this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backgroundLayout.setBackground(new ColorDrawable(0));

            ((AppCompatTextView) this.secondaryView).setTextColor(0);
            ColorBindingAdapter.tintImage((ImageView) this.tertiaryView, 0);

            ((AppCompatTextView) this.extraView).setTextColor(0);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
