/*
 * Binds a ticket-area layout to a Colors model and recolors its text views. The constructor maps
 * the inflated view tree into a 10-slot array, passes the views to ConstraintItemBindingBase, sets
 * the initial-binding bit and schedules a rebind. setColors and onFieldChange set bits in
 * mDirtyFlags under this object's lock. executeBindings later takes and clears those bits and
 * recolors five text views from two named colors. Only colors reach the views; no strings are read
 * during a binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class AreaTicketImpl extends ConstraintItemBindingBase {

    /**
     * Maps layout ids of views without a binding tag to their slots in the bindings array. Slots 6
     * to 9 are used here, so the array must have at least 10 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_ticket_header_image, 6);
        sViewsWithIds.put(R.id.area_ticket_area_container, 7);
        sViewsWithIds.put(R.id.area_ticket_area_icon, 8);
        sViewsWithIds.put(R.id.area_ticket_logo_image, 9);
    }

    public AreaTicketImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 10-slot array, placing each view by its binding
        // tag or by its id in sViewsWithIds; the private constructor then casts each slot to the
        // view type the base expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sViewsWithIds));
    }
    private AreaTicketImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed so mapBindings could find these views, so they are cleared.
        // Views found by id (slots 6 to 9) carry no such tag and are left alone.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets code that holds only the
        // root view look the binding up again.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only the initial-binding bit 0x4 is set, and the colors mask 0x5 includes it, so
                // the first pass applies colors even if setColors was never called.
                mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings call, so the views are not touched inside the
        // constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial 0x4 before the first pass has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the Colors model, 1 for the
        // strings model. Only fieldId 0 marks the binding dirty. Returning true makes the base
        // request a rebind; any other fieldId returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                com.solbevia.fespli.model.Colors colors = (com.solbevia.fespli.model.Colors) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else {
                    return false;
                }
            case 1 :
                com.solbevia.fespli.model.LocalizableStrings strings = (com.solbevia.fespli.model.LocalizableStrings) variable;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registering slot 0 moves the change listener to the new Colors object, so later changes
        // inside it come back through onFieldChange case 0.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets fresh bits that trigger another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ColorsTertiaryTextAndroidColor = 0;
        int ColorsSecondaryTextAndroidColor = 0;
        com.solbevia.fespli.model.Colors Colors = colors;

        // Mask 0x5 is colors or initial binding. On the first pass 0x4 & 0x5 = 0x4, so the colors
        // are read. With only 0x2 (strings) set, 0x2 & 0x5 = 0 and this pass changes nothing.
        if (((dirtyFlags & 0x5L) != 0) && (Colors != null)) {
            ColorsTertiaryTextAndroidColor = Colors.getColor("textColorTertiary", mRoot.getContext());
            ColorsSecondaryTextAndroidColor = Colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // This block still runs when Colors is null; both values then stay 0 and all five text
        // views get color 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // Primary and date text take the tertiary color; secondary, time and count text take
            // the secondary color.
            this.primaryText.setTextColor(ColorsTertiaryTextAndroidColor);
            this.secondaryText.setTextColor(ColorsSecondaryTextAndroidColor);
            this.timeText.setTextColor(ColorsSecondaryTextAndroidColor);
            this.dateText.setTextColor(ColorsTertiaryTextAndroidColor);
            this.countText.setTextColor(ColorsSecondaryTextAndroidColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): strings
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
