/*
 * Data binding that paints a section header from a Colors object: the root LinearLayout gets the
 * "groupedBackground" color and the label gets "textColorSecondary". The dirtyFlags bit set drives
 * everything. The constructor sets 0x2 to force a first bind. setColors registers the Colors
 * object as observed field 0 and sets 0x1. onFieldChange sets 0x1 when that object reports a
 * change. executeBindings takes a snapshot of the flags, clears them under the same lock, and
 * reapplies both colors whenever either bit was set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SectionHeaderBinding4 extends ColorsLabelBinding2 {

    public SectionHeaderBinding4(DataBindingComponent bindingComponent, View root) {
        // The count of 2 makes mapBindings return two views: index 0 is the root LinearLayout and
        // index 1 is the label TextView passed up to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private SectionHeaderBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only the Colors object is observed, as local field id
        // 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2 marks a full bind as pending, so the first executeBindings applies
                // colors even if setColors is never called.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // 0x1L: colors changed, 0x2L: full rebind pending
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        // Copying and clearing under the lock means a change that arrives during this bind sets
        // fresh bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsBackgroundGrouped = 0;
        long changed = dirtyFlagsLocal & 0x3L;
        int colorsTextColorSecondary;
        // With null colors, both values stay 0, so the background becomes ColorDrawable(0), which
        // is transparent, and the text color becomes 0.
        if (changed != 0 && colors != null) {
                    // read colors.groupedBackground
                    colorsBackgroundGrouped = colors.getColor("groupedBackground", mRoot.getContext());
                    // read colors.textColorSecondary
                    colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
        } else {
            colorsTextColorSecondary = 0;
        }
        if (changed != 0) {
            this.rootLayout.setBackground(new ColorDrawable(colorsBackgroundGrouped));
            this.label.setTextColor(colorsTextColorSecondary);
        }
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the Colors object, is observed, so changes from any other id are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        Colors colors = (Colors) object;
        // Only fieldId 0 marks colors dirty; any other property id reports no change and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setColors(Colors Colors) {
        // updateRegistration moves the change listener from the old Colors object to the new one,
        // so onFieldChange follows whichever object is current.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
