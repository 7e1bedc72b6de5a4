/*
 * Paints a single FrameLayout with the groupedBackground color from a Colors object. The
 * constructor maps the one view, sets the initial-binding bit and schedules a rebind. setColors
 * and observable change callbacks set the colors bit. executeBindings takes and clears both bits
 * under the object lock and repaints when either was set. The Colors value itself lives in
 * mColors, inherited from the superclass.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameLayoutBinding extends ColorsBaseBinding  {
    // 0x1: colors changed, 0x2: initial binding
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
	
    public FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }

    private FrameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // mDirtyFlags starts at -1 (every bit set), so pending work is reported even
                // before this point. Here it narrows to 0x2 alone, the initial-binding bit.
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
    public void setColors(Colors colors) {
        // Registers colors as observable local field 0, so its change events reach onFieldChange
        // with localFieldId 0; a later call replaces the earlier registration.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int groupedBackground = 0;

        // With null colors, groupedBackground stays 0. The background then becomes a transparent
        // ColorDrawable rather than being skipped.
        if (((dirtyFlags & 0x3L) != 0) && (colors != null)) {
            groupedBackground = colors.getColor("groupedBackground", mRoot.getContext()
            );
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(groupedBackground));
        }
    }
}
