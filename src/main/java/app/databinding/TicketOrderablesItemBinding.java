/*
 * Binds a Colors object to a ticket item: it sets the container and title backgrounds, the title,
 * date and detail text colors, and a color for the icon through ColorBindingAdapter. The
 * constructor maps eight views, three of them by id, passes seven to the base class, clears tags,
 * sets the first-pass bit 0x4 and requests a rebind. A Colors change sets bit 0x1 and a
 * LocalizableStrings change sets bit 0x2, but executeBindings acts only on mask 0x5.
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

public class TicketOrderablesItemBinding extends TicketDetailBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // The views with ids ticket_orderables_item_container, badges and accessory go to indexes
        // 5, 6 and 7; the FrameLayout field named container is index 0, not 5.
        viewIndexes.put(R.id.ticket_orderables_item_container, 5);
        viewIndexes.put(R.id.ticket_orderables_item_badges, 6);
        viewIndexes.put(R.id.ticket_orderables_item_accessory, 7);
    }

    public long dirtyFlags = -1;
    public final FrameLayout container;

    public TicketOrderablesItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, viewIndexes));
    }

    private TicketOrderablesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: slot 0 for Colors and slot 1 for LocalizableStrings,
        // as in onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[6],
                (LinearLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.titleView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.dateView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x4 is the first-pass bit, since 0x1 and 0x2 belong to the two observables.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setColors(Colors newColors) {
        updateRegistration(0, newColors);
        this.colors = newColors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change made during this pass sets a fresh bit and
            // schedules another pass.
            this.dirtyFlags = 0;
        }

        int textColor2 = 0;
        int backgroundColor2 = 0;
        int backgroundColor = 0;
        int textColor = 0;
        com.solbevia.fespli.model.Colors colors = this.colors;

        // Mask 0x5 = 0x4 | 0x1. Example: flags of 0x2 from a strings change give 0x2 & 0x5 = 0, so
        // no color is reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (colors != null) {
                // Four values are read: textColorTertiary for the date, tertiaryGroupedBackground
                // for the title background, secondaryGroupedBackground for the container, and
                // textColorSecondary for the title, the detail and the icon; with null Colors all
                // four stay 0.
                textColor2 = colors.c("textColorTertiary", mRoot.getContext());
                backgroundColor2 = colors.c("tertiaryGroupedBackground", mRoot.getContext());
                backgroundColor = colors.c("secondaryGroupedBackground", mRoot.getContext());
                textColor = colors.c("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleView.setTextColor(textColor);
            this.titleView.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor2));
            this.container.setBackground(new android.graphics.drawable.ColorDrawable(backgroundColor));
            // The icon gets the textColorSecondary value, the same as the title and detail text.
            ColorBindingAdapter.bindImageColor(this.iconView, textColor);
            this.dateView.setTextColor(textColor2);
            this.detailView.setTextColor(textColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        // Only field id 0, the whole object, sets bit 0x2; any other id returns false and requests
        // no rebind.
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

}
