/*
 * Binds the pass header for a space, where only the outer container is painted: it gets the Colors
 * windowBackground. The constructor maps six views, five by id and the container at slot 0. It
 * hands the five to ImageLabelBinding with two observer slots and schedules a first bind. Colors
 * sets bit 0x1, Strings change callbacks set 0x2, and the first bind uses 0x4; executeBindings
 * reacts only to 0x1 and 0x4.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class PassHeaderForSpaceBindingImpl extends ImageLabelBinding  {

    /**
     * These ids go into slots 1 to 5. Slot 0, the container, is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pass_header_for_space_title, 1);
        sViewsWithIds.put(R.id.pass_header_for_space_icon, 2);
        sViewsWithIds.put(R.id.pass_header_for_space_area_name, 3);
        sViewsWithIds.put(R.id.pass_header_for_space_area_label, 4);
        sViewsWithIds.put(R.id.pass_header_for_space_blocks, 5);
    }
    @NonNull
    public final LinearLayout container;

    public PassHeaderForSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, one past the highest id slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private PassHeaderForSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is for Colors and slot 1 is for Strings change callbacks.
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // With three flag bits, the initial-bind bit is 0x4, not 0x2 as in the single-slot
                // bindings.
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
    public void setColors(@Nullable Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(@Nullable LocalizableStrings Strings) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Mask 0x5 selects colors (0x1) and the initial bind (0x4). Example: a Strings change
        // leaves flags at 0x2, and 0x2 & 0x5 = 0, so the background is not reapplied, though
        // hasPendingBindings returned true until this pass cleared the flag.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int windowBackground = 0;
        Colors colors = this.colors;

        if ((dirtyFlags & 0x5L) != 0) {
                if(colors != null) {
                    windowBackground = colors.getColor("windowBackground", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new ColorDrawable(windowBackground));
        }
    }
    // dirty flag: bit 0 colors, bit 1 strings, bit 2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
