/*
 * Paints a two-text container with the grouped secondary background and the secondary text color.
 * The constructor takes three tag-located views, keeps the container and gives the two text views
 * to DualTextBinding2 with two observer slots, then schedules a first bind. Colors updates set bit
 * 0x1 and Strings change callbacks set 0x2. executeBindings reacts only to 0x1 and the
 * initial-bind bit 0x4.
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
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryTextBindingImpl extends DualTextBinding2  {

    @NonNull
    public final LinearLayout container;

    public SecondaryTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map, so all three views come from their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }
    private SecondaryTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is reserved for Strings; this class itself registers only Colors, in setColors.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the initial-bind bit here because bit 1 belongs to Strings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = this.colors;
        int secondaryGroupedBackground = 0;
        int textColorSecondary = 0;

        // Mask 0x5: a Strings-only change (flags 0x2) gives 0x2 & 0x5 = 0 and repaints nothing.
        // setColors (0x1) or the first pass (0x4) repaints all three views.
        if ((dirtyFlags & 0x5L) != 0) {
                if(colors != null) {
                    secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setBackground(new ColorDrawable(secondaryGroupedBackground));
            this.title.setTextColor(textColorSecondary);
            this.subtitle.setTextColor(textColorSecondary);
        }
    }
    // dirty flag: bit 0 colors, bit 1 strings, bit 2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
