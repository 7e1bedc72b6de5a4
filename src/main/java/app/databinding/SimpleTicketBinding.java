/*
 * Sets up a ticket row of eight views and, on each qualifying rebind, writes color 0 into its text
 * colors, the secondary text background and the divider tint. The check and disclosure views fill
 * slots 6 and 7 by id, the rest are found by tag, and all eight go to the base class. Dirty bit
 * 0x1 marks Colors events, 0x2 marks LocalizableStrings events and 0x4 marks the initial bind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class SimpleTicketBinding extends TextViewsBindingBase  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.simple_ticket_check, 6);
        sViewsWithIds.put(R.id.simple_ticket_disclosure, 7);
    }

    public SimpleTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private SimpleTicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for Colors and 1 for LocalizableStrings, matching onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        ((android.widget.ImageView) this.divider).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit 0x4 is set, so the first pass runs the color writes once.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x5 is bit 0x1 plus bit 0x4. A Colors event gives 0x1 & 0x5 = 1 and the writes run;
        // a strings event alone gives 0x2 & 0x5 = 0 and nothing changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // Color 0 is fully transparent in Android's ARGB packing, for text, backgrounds and
            // tints alike.
            this.primaryText.setTextColor(0);
            this.secondaryText.setTextColor(0);
            this.secondaryText.setBackground(new ColorDrawable(0));
            ColorBindingAdapter.setImageTint((android.widget.ImageView) this.divider, 0);
            this.titleText.setTextColor(0);
            this.subtitleText.setTextColor(0);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return updateLocalizableStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change id, sets bit 0x1; returning true lets the
            // base class schedule the rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
