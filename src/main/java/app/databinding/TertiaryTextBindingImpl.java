/*
 * Colors a two-text container on the grouped background, giving the title the tertiary text color
 * and the subtitle the secondary one. The constructor takes three tag-located views, keeps the
 * container, passes the texts to DualLabelBinding with one observer slot, and schedules a first
 * bind. setColors and whole-object changes on Colors set bit 0x1. executeBindings drains the flags
 * under the lock and repaints.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TertiaryTextBindingImpl extends DualLabelBinding  {

    @NonNull
    public final LinearLayout container;

    public TertiaryTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots without an id map, so every view is found by its tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    private TertiaryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Tags the root with this binding so it can be looked up later from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The initial-bind bit 0x2 replaces the all-ones initializer, so the first pass
                // runs without a setColors call.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int groupedBackground = 0;
        int textColorTertiary = 0;
        int textColorSecondary = 0;

        // Mask 0x3 covers setColors and the first pass. Example: on the first pass with flags 0x2
        // and colors set, all three keys are looked up; with colors null, each value stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if(colors != null) {
                    groupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
                    textColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(groupedBackground));
            // The title and subtitle use different keys, unlike the other two-text bindings here,
            // which use textColorSecondary for both.
            this.title.setTextColor(textColorTertiary);
            this.subtitle.setTextColor(textColorSecondary);
        }
    }
    // dirty flag: bit 0 colors, bit 1 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
