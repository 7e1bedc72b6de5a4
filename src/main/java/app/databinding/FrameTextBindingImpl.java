/*
 * Colors a framed two-text layout. The constructor finds three views, keeps the frame as
 * container, passes the two text views to LabelTextBinding and schedules a first bind. setColors
 * and whole-object change callbacks on the registered Colors set dirty bit 0x1. executeBindings
 * reads and clears the bits under the lock, then paints the frame background and both texts with
 * colors looked up by key.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class FrameTextBindingImpl extends LabelTextBinding  {

    @NonNull
    public final FrameLayout container;

    public FrameTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots and no id map, so each view is located only through its layout tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    private FrameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The container is slot 0 and is held in this class rather than in the superclass.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial-bind bit 0x2 overrides the all-ones initializer, and requestRebind then
        // schedules the first pass.
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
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

    @Override
    public void executeBindings() {
        // Mask 0x3 means either bit 0x1 (setColors or a change callback) or bit 0x2 (the first
        // pass) repaints all three views. Example: flags 0x1 after setColors give 0x1 & 0x3 = 1,
        // so both the lookups and the writes run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int secondaryGroupedBackground = 0;
        int textColorSecondary = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if(colors != null) {
                    secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(secondaryGroupedBackground));
            this.title.setTextColor(textColorSecondary);
            this.subtitle.setTextColor(textColorSecondary);
        }
    }
    // dirty flag: bit 0 colors, bit 1 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
