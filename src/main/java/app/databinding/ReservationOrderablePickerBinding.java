/*
 * Binds a picker screen with a toolbar and a RecyclerView to a Colors model and styles the toolbar
 * from it. The constructor maps three views, one of them by ID, tags the root and requests a first
 * pass with bit 0x2. setColors and onFieldChange set bit 0x1. executeBindings copies and clears
 * the bits, reads three colors, and sets the toolbar background, title color and, on API 21 and
 * later, its background tint.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ReservationOrderablePickerBinding extends AbstractToolbarBinding {

    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is located by ID and put in slot 2; slot 1 holds the tagged toolbar.
        sViewsWithIds.put(R.id.reservation_orderable_picker_recycler_view, 2);
    }

    public ReservationOrderablePickerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the toolbar and slot 2 the
        // ID-mapped list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ReservationOrderablePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: the list from slot 2 first, then the toolbar from slot 1.
        super(bindingComponent, root, 1,
                (androidx.recyclerview.widget.RecyclerView) bindings[2], (Toolbar)bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 marks the initial pass and is inside the 0x3 mask, so the toolbar is styled on
            // the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Slot 0 carries colors; other slots return false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Slot 0 registration makes later changes to this model reach onFieldChange.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps bits set during the pass for the
            // next rebind.
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int javalangIntegerSecondaryColor = 0;
        int javalangIntegerSecondaryColor1 = 0;
        int colorsC = 0;

        // Example: setColors gives 0x1, and 0x1 & 0x3 = 1, so all three colors are reread and
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {


            // Three keys are read from one model. With null colors all three stay 0, so the
            // toolbar background, tint and title text become transparent.
            if (colors != null) {
                // read colors.getColor
                colorsC = colors.getColor("windowBackground", mRoot.getContext());
                // read colors.getColor
                javalangIntegerSecondaryColor = colors.getColor("navigationBarBackground", mRoot.getContext());
                // read colors.getColor
                javalangIntegerSecondaryColor1 = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbar.setBackground(new ColorDrawable(javalangIntegerSecondaryColor));
            this.toolbar.setTitleTextColor(javalangIntegerSecondaryColor1);
            // setBackgroundTintList is available only from API 21 (Lollipop), so older devices get
            // just the background drawable and title color.
            if (ViewDataBinding.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.toolbar.setBackgroundTintList(ColorStateList.valueOf(colorsC));
            }
        }
    }
}
