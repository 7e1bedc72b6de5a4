/*
 * Sets the text colors of a notification row with three text views and an image. primaryText and
 * tertiaryText get "textColorSecondary" and secondaryText gets "textColorTertiary"; the image is
 * passed to the base class but receives no color. setColors and onFieldChange set dirty bit 0x1
 * and a rebind follows; executeBindings reads and clears the flags under the lock and applies
 * colors when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class NotificationItemBinding extends ThreeTextBinding3 {

    /**
     * The image has an id but no binding tag, and it reaches slot 4 through this table.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.notification_list_item_image, 4);
    }
    /**
     * Holds -1 until the constructor sets it to 0x2; bit 0x1 stands for colors.
     */
    public long mDirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for five slots: slot 0 is the root LinearLayout, slots 1 to 3 are the tagged text
        // views, and slot 4 is the image found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 4 and 2 are passed to the base constructor in that order; local field count
        // 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 lies within mask 0x3, so the first pass colors all three texts.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock, so a change reported during the pass sets bit 0x1
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsTextColorTertiaryColor = 0;
        int colorsTextColorSecondaryColor = 0;

        // Example: flags 0x1 & 0x3 = 0x1, so both colors are read; if colors is null, both stay 0
        // and 0 is written to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiaryColor = colors.getColor("textColorTertiary", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One lookup serves both primaryText and tertiaryText, since they share the secondary
            // color.
            this.primaryText.setTextColor(colorsTextColorSecondaryColor);
            this.secondaryText.setTextColor(colorsTextColorTertiaryColor);
            this.tertiaryText.setTextColor(colorsTextColorSecondaryColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setColors(Colors Colors) {
        // Registers under local field 0 first, so later change notices from this object go to
        // onChangeColors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
