/*
 * Binds a date row's title text color to the textColorSecondary entry of a Colors model.
 * setColors, and change notifications from the registered Colors, set bit 0x1 of mDirtyFlags and
 * request a rebind. executeBindings takes and clears the flags and sets the color when that bit or
 * the full-refresh bit 0x2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TicketDetailDateItemBinding extends ColoredTitleBinding {

    /**
     * Places the background and icon views in slots 2 and 3 by id; slot 0 is the root FrameLayout
     * and slot 1 is the tagged text view.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_detail_date_item_background, 2);
        sViewsWithIds.put(R.id.ticket_detail_date_item_icon, 3);
    }

    public TicketDetailDateItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sViewsWithIds));
    }

    private TicketDetailDateItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 observed local field, the Colors model at index 0.
        super(_bindingComponent, _root, 1, (View) bindings[2], (ImageView) bindings[3], (AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        titleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit is set, so the first pass sets the color even when no
            // Colors has been given yet.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colorsColors = this.colors;
        int colorsColorsC1TextColorSecondary = 0;
        // With null colors the value stays 0, and the title text becomes fully transparent.
        if ((dirtyFlags & 0x3l) != 0) {

            if (colorsColors != null) {
                // read colors.getColor(textColorSecondary, view.getContext())
                colorsColorsC1TextColorSecondary = colorsColors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            titleView.setTextColor(colorsColorsC1TextColorSecondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole object; other ids return false and leave the
            // flags as they are.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Moves the listener to the new Colors before storing it, so later changes to the old
        // object no longer mark this binding dirty.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
