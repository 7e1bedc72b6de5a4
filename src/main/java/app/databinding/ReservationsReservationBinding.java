/*
 * Binds a reservation card to a Colors model: colorPrimary fills the background view, and
 * textColorPrimary colors both the title and the subtitle. setColors, and change notifications
 * from the registered Colors, set bit 0x1 of mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags and reapplies the colors when that bit or the full-refresh bit 0x2 is
 * set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationsReservationBinding extends ColoredTextBinding2 {

    /**
     * Lists the background and image view ids so that mapBindings places them in slots 4 and 5 by
     * id.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservations_reservation_background, 4);
        sViewsWithIds.put(R.id.reservations_reservation_image, 5);
    }

    public ReservationsReservationBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // Six slots: 0 is the root CardView, 1 to 3 are tagged views, and 4 and 5 are the views
        // found by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sViewsWithIds));
    }

    private ReservationsReservationBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // 1 observed local field, the Colors model.
        super(_bindingComponent, _root, 1, (View) bindings[4], (View) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        backgroundView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-refresh bit is set, so the first executeBindings colors every view.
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
        int colorsColorsC1ColorPrimaryTextColorPrimary = 0;
        int colorsColorsC2ColorPrimaryTextColorPrimary = 0;
        // 0x3 covers a colors change and the full refresh. Null colors leave both values 0, so the
        // background and the text both become transparent.
        if ((dirtyFlags & 0x3l) != 0) {

            if (colorsColors != null) {
                // read colors.getColor(colorPrimary, view.getContext())
                colorsColorsC1ColorPrimaryTextColorPrimary = colorsColors.getColor("colorPrimary", mRoot.getContext());
                // read colors.getColor(textColorPrimary, view.getContext())
                colorsColorsC2ColorPrimaryTextColorPrimary = colorsColors.getColor("textColorPrimary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Each pass builds a new ColorDrawable rather than tinting the existing background.
            backgroundView.setBackground(new ColorDrawable(colorsColorsC1ColorPrimaryTextColorPrimary));
            titleView.setTextColor(colorsColorsC2ColorPrimaryTextColorPrimary);
            subtitleView.setTextColor(colorsColorsC2ColorPrimaryTextColorPrimary);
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
            // Field id 0 is a change to the whole object; other ids return false and schedule
            // nothing.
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
        // Registering before assigning moves the listener from the old Colors to the new one, so
        // only the current model can trigger rebinds.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
