/*
 * Binds a home-menu icon with its label: the constructor fills the superclass's two image views
 * and text view from the mapped slots, and executeBindings colours the label with the Colors entry
 * "textColorSecondary". Colors changes set bit 0x1 and the first bind uses bit 0x2. Both bits are
 * cleared together when executeBindings takes its snapshot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class HomeMenuIconBinding extends StatusImageBinding {

    /**
     * Only the two image views are found by id, in slots 2 and 3; slots 0 and 1 hold the root
     * LinearLayout and the text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_menu_icon_bg, 2);
        sViewsWithIds.put(R.id.home_menu_icon, 3);
    }

    public HomeMenuIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count, covering slots 0 to 3 used in the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private HomeMenuIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is reserved for Colors.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.textView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial bit; it lies inside the 0x3 mask used by executeBindings, so
                // the label colour is set on the first pass.
                mDirtyFlags = 0x2L;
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
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter racing with this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        // Stays 0 when colors is null, which makes the text colour fully transparent.
        int RgbColorstextColorSecondarytextColorSecondaryandroidContextmBaseContext0 = 0;

        // 0x3 is Colors bit 0x1 plus initial bit 0x2; for example a snapshot of 0x1 gives 0x1 &
        // 0x3 = 0x1 and recolours the label.
        if ((dirtyFlags & 0x3L) != 0) {
                if (colors != null) {
                    RgbColorstextColorSecondarytextColorSecondaryandroidContextmBaseContext0 = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTextColor(RgbColorstextColorSecondarytextColorSecondaryandroidContextmBaseContext0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
