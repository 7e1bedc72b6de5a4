/*
 * Colors two text views of a card item from an observable Colors, using the tertiary text color
 * for one and the secondary text color for the other. The card, image and tags views are found by
 * resource id through VIEW_IDS, and the rest by layout tags. Colors changes set bit 0 of
 * dirtyFlags and the constructor sets the initial bit 1. executeBindings consumes both bits under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class MerchItemBinding extends CardBinding2 {
    public static final SparseIntArray VIEW_IDS;
    // bit 0: colors changed, bit 1: initial binding
    public long dirtyFlags;

    @Override
    public void setColors(Colors colors) {
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 3 to 5 hold views found by id; slots 0 to 2 come from layout tags.
        sparseIntArray.put(R.id.merches_item_container, 3);
        VIEW_IDS.put(R.id.merches_item_image, 4);
        VIEW_IDS.put(R.id.merches_item_tags, 5);
    }

    public MerchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are used in all, matching the highest index, 5, in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_IDS));
    }

    private MerchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2, 5 and 1 are passed in the order CardBinding2 expects, and a local field
        // count of 1 observes only the Colors.
        super(bindingComponent, root, 1, (CardView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Views 0, 1 and 2 were located by binding tags, so those tags are cleared; the id-mapped
        // views are left alone.
        this.strings.setTag(null);
        this.synopsis.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int bindingIndex, Object object, int propertyId) {
        // Only the Colors registered at slot 0 can mark this binding dirty.
        if (bindingIndex != 0) {
            return false;
        }
        return onChangeColors((Colors) object, propertyId);
    }

    private boolean onChangeColors(Colors object, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        int colorsCGetContext4Color;
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change arriving mid-pass
            // schedules a further pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsCGetContext2 = 0;
        // Mask 3 means a colors change (flags 1) or the first pass (flags 2) fetches both colors;
        // with a null Colors both remain 0.
        if ((dirtyFlags2 & 3) == 0 || colors == null) {
            colorsCGetContext4Color = 0;
        } else {
            colorsCGetContext2 = colors.getColor("textColorTertiary", this.mRoot.getContext());
            colorsCGetContext4Color = colors.getColor("textColorSecondary", this.mRoot.getContext());
        }
        if ((dirtyFlags2 & 3) != 0) {
            // The strings view gets the tertiary color and the synopsis view gets the secondary
            // one.
            this.strings.setTextColor(colorsCGetContext2);
            this.synopsis.setTextColor(colorsCGetContext4Color);
        }
    }
}
