/*
 * Styles a ticket payment block from a Colors palette: the inner linear layout gets the
 * secondaryGroupedBackground color, the title gets the tertiary text color, and the icon and
 * subtitle get the secondary text color. setColors sets bit 0x1, onChangeStrings sets bit 0x2, and
 * the constructor sets 0x4 for the first full pass. executeBindings takes and clears the bits
 * under the lock and applies colors only when bit 0x1 or bit 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketPaymentBinding extends AbstractLocalizedBinding {

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    /**
     * The view with this id goes to index 5, after the tagged views at 0 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ticket_order_payment_customer_bg, 5);
    }

    public TicketPaymentBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, viewIdMap));
    }

    private TicketPaymentBinding(DataBindingComponent bindings, View root, Object[] views) {
        // Two registration slots are reserved, one for colors and one for strings. The outer frame
        // at index 0 and the inner layout at index 1 are handled here, and indices 2 to 5 go to
        // the parent in its parameter order.
        super(bindings, root, 2,
                (View) views[5],
                (AppCompatTextView) views[3],
                (ImageView) views[4],
                (TextView) views[2]
        );
        ((FrameLayout) views[0])
                .setTag(null);
        this.rootLayout = (LinearLayout) views[1];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Since 0x4 & 5 = 4, the first pass applies every color even before setColors is
            // called.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Colors colors = this.colors;
        int textColorTertiary = 0x0;
        int groupedBackground = 0x0;
        int textColorSecondary = 0x0;
        // Mask 5 is the colors bit plus the initial bit. A strings change sets 0x2, and 0x2 & 5 =
        // 0, so that pass clears the bits without touching any view.
        if ((dirtyFlags & 5L) != 0) {
            if (colors != null) {
                // textColorTertiary
                textColorTertiary = colors.getColor("textColorTertiary", this.getRoot().getContext());
                // The local named groupedBackground holds the secondaryGroupedBackground entry,
                // which becomes the inner layout's background.
                groupedBackground = colors.getColor("secondaryGroupedBackground", this.getRoot().getContext());
                // textColorSecondary
                textColorSecondary = colors.getColor("textColorSecondary", this.getRoot().getContext());
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // With null colors all values are 0: the background and the text become transparent,
            // and tintImage receives 0.
            this.rootLayout.setBackground(new ColorDrawable(groupedBackground));
            this.titleView.setTextColor(textColorTertiary);
            ColorBindingAdapter.tintImage(this.iconView, textColorSecondary);
            this.subtitleView.setTextColor(textColorSecondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 routes to colors and slot 1 to strings; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) observable, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors model, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    private boolean onChangeStrings(LocalizableStrings model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public void setColors(@Nullable Colors colors) {
        // Slot 0 registration ties the new model's changes to onChangeColors. The bit is set
        // before requestRebind so the pass sees it.
        this.updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStrings(@Nullable LocalizableStrings strings) {
    }
}
