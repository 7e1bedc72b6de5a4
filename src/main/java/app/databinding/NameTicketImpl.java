/*
 * Binds a name-ticket row to a Colors model. The constructor maps seven view slots into
 * LinearTextBindingBase, sets the initial bit and schedules a rebind. setColors and onFieldChange
 * mark the colors bit under the lock. executeBindings reads two named colors and applies them to
 * the title, footer and subtitle views. Strings never reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class NameTicketImpl extends LinearTextBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The type container, check and disclosure views are found by id in slots 4 to 6; slots 0
        // to 3 come from binding tags.
        sViewsWithIds.put(R.id.name_ticket_type_container, 4);
        sViewsWithIds.put(R.id.name_ticket_check, 5);
        sViewsWithIds.put(R.id.name_ticket_disclosure, 6);
    }

    public NameTicketImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private NameTicketImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order, so slot numbers do not follow
        // argument order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only the four tagged views are cleared; the three found by id have no binding tag.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.footerView.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial bit 0x4 is inside the 0x5 mask, so the first pass colors the views
                // even before setColors.
                mDirtyFlags = 0x4L;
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
        // Slot 0 is Colors and slot 1 strings. Only a fieldId of 0 sets the slot's bit and returns
        // true, which makes the base request a rebind.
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
        // Re-registers slot 0 so the change listener follows the new Colors object.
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
        // Takes and clears the flags in one locked step, so a setColors call during the pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = colors;
        int ColorsTertiaryGroupedBackgroundAndroidColor = 0;
        int ColorsSecondaryTextAndroidColor = 0;

        // With 0x5 masked in but Colors null, both colors stay 0 and are still applied below.
        if (((dirtyFlags & 0x5L) != 0) && (Colors != null)) {
            ColorsTertiaryGroupedBackgroundAndroidColor = Colors.getColor("tertiaryGroupedBackground", mRoot.getContext());
            ColorsSecondaryTextAndroidColor = Colors.getColor("textColorSecondary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // titleView gets both the secondary text color and a fresh ColorDrawable background
            // from the tertiary grouped color.
            this.titleView.setTextColor(ColorsSecondaryTextAndroidColor);
            this.titleView.setBackground(new android.graphics.drawable.ColorDrawable(ColorsTertiaryGroupedBackgroundAndroidColor));
            // Footer and subtitle share the title's secondary text color.
            this.footerView.setTextColor(ColorsSecondaryTextAndroidColor);
            this.subtitleText.setTextColor(ColorsSecondaryTextAndroidColor);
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
