/*
 * Colors a two-text row from a Colors object. The LinearLayout container gets
 * secondaryGroupedBackground, titleText gets the tertiary text color and subtitleText the
 * secondary one. The text views are superclass fields filled from binding slots 2 and 1, and
 * container is slot 0. Setting colors or an observable change marks bit 0x1, the constructor marks
 * 0x2, and executeBindings consumes both under the object lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class TextPairBinding extends ShopCartAccountBinding  {
    // 0x1: colors changed, 0x2: initial binding
    public long mDirtyFlags = -1L;
    public final LinearLayout container;
	
    public TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots with no ID map, so every bound view is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the all-bits -1 start value with 0x2 alone. hasPendingBindings then stays
        // true until executeBindings clears it.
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
    public void setColors(Colors colors) {
        // Registering at local field 0 ties this object's change events to onFieldChange case 0.
        // Passing a new object replaces the earlier registration.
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
        int textColorTertiary = 0;
        int secondaryGroupedBackground = 0;
        int textColorSecondary = 0;

        // Null colors skips all lookups and leaves 0 in each variable. The text colors and the
        // background then fall to color 0 (transparent) on that pass.
        if (((dirtyFlags & 0x3L) != 0) && (colors != null)) {
            textColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext()
            );
            secondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", mRoot.getContext()
            );
            textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext()
            );
        }
        // Example: a colors field change on a view that is already bound sets 0x1. Since 0x1 & 0x3
        // is 1, all three views are repainted.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setBackground(new ColorDrawable(secondaryGroupedBackground));
            this.titleText.setTextColor(textColorTertiary);
            this.subtitleText.setTextColor(textColorSecondary);
        }
    }
}
