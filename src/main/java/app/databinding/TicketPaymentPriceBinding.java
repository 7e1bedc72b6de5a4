/*
 * Sets a price row's background from the secondaryGroupedBackground colour in Colors. The
 * constructor finds the root LinearLayout by tag and the title and value texts by id, hands the
 * two texts to ColorsStringsBinding and flags a first bind with 0x4. setColors registers the
 * Colors at local field 0 and sets 0x1, and executeBindings applies the background on the next
 * pass. This class sets neither the content nor the colour of the title and value texts.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class TicketPaymentPriceBinding extends ColorsStringsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title and value texts have no binding tags, so they are placed by id into slots 1
        // and 2.
        sViewsWithIds.put(R.id.ticket_order_payment_price_title, 1);
        sViewsWithIds.put(R.id.ticket_order_payment_price_value, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;

    public TicketPaymentPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3-slot array: the tagged root in slot 0 plus the two id-mapped texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private TicketPaymentPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives id 0 to Colors and id 1 to LocalizableStrings, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the initial-bind bit, kept above the colours bit 0x1 and the strings bit 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps mid-pass changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        // field colors
        Colors colors = mColors;
        int colorsColorValueLabel = 0;

        // Mask 0x5 is colours changed or initial bind. For example, a strings notification leaves
        // 0x2, and 0x2 & 0x5 is 0, so the background is not redone. With colors null, the
        // background is ColorDrawable(0), transparent.
        if ((dirtyFlags & 0x5L) != 0) {

            if (colors != null) {
                colorsColorValueLabel = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsColorValueLabel));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                // Local field id 1 receives notifications from a LocalizableStrings registered at
                // that id.
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        // Only a whole-object notification sets the strings bit 0x2 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, the initial 0x4 included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        // Re-registers local field 0 on the new Colors before storing it.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 and schedules executeBindings to repaint the background.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStrings(@Nullable LocalizableStrings LocalizableStrings) {

    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
