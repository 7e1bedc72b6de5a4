/*
 * Colours a grouped-background section from Colors. An outer LinearLayout gets a plain colour
 * background, an inner one a tinted background, and the label a text colour. The constructor
 * passes the label to TextStringsBinding, keeps both layouts and flags a first bind. setColors
 * registers the Colors at local field 0 and sets bit 0x1, and executeBindings applies the three
 * colours whenever that bit or the initial bit 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import unnamed.ColorBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class GroupedBackgroundBinding extends TextStringsBinding {

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public GroupedBackgroundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3-slot array: outer layout in slot 0, inner layout in slot 1 and label in slot 2, all
        // found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private GroupedBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves id 0 for Colors and id 1 for LocalizableStrings,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the initial-bind bit and lies inside the 0x5 mask, so the first pass colours
            // all three views even before setColors.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a change during this pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // field colors
        Colors colors = mColors;
        int colorsColorValueLabel = 0;
        int colorsColorValueLabel0 = 0;
        int colorsColorValueLabel1 = 0;

        // Mask 0x5 means colours changed or initial bind. A strings notification alone leaves 0x2,
        // and 0x2 & 0x5 is 0, so it leaves the views as they are. With colors null, all three
        // colours are 0, fully transparent.
        if ((dirtyFlags & 0x5L) != 0) {

                if (colors != null) {
                    colorsColorValueLabel = colors.getColor("groupedBackground", mRoot.getContext());
                    colorsColorValueLabel0 = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    colorsColorValueLabel1 = colors.getColor("textColorSecondary", mRoot.getContext());
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(colorsColorValueLabel));
            // The inner layout goes through ColorBindingAdapter.tintBackground rather than getting
            // a new ColorDrawable like the outer one.
            ColorBindingAdapter.tintBackground(this.mboundView1, colorsColorValueLabel0);
            this.label.setTextColor(colorsColorValueLabel1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeColors((Colors) object, fieldId);
            case 1:
                return onChangeStrings((LocalizableStrings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings LocalizableStrings, int fieldId) {
        // Only a whole-object notification from the strings object sets 0x2 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, the initial 0x4 included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        // Swaps the observed object at local field 0, so later Colors notifications reach
        // onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 1 to this binding's observers, then defers the view work to the
        // scheduled rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStrings(@Nullable LocalizableStrings LocalizableStrings) {

    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
