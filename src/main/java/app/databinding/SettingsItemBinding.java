package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Binds a settings row to a Colors object: a FrameLayout background takes the secondary grouped
 * background colour, the primary text the tertiary and the secondary text the secondary text
 * colour. One more view is found by id and handed to the superclass without bindings. setColors
 * and change events set bit 0x1, the constructor sets 0x2 for the first bind, and executeBindings
 * clears the flags under the object lock before applying colours.
 */
public class SettingsItemBinding extends ColoredButtonsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The settings_item_background id maps to slot 3, which is passed to the superclass; the
        // background field itself is the FrameLayout in slot 0.
        sViewsWithIds.put(R.id.settings_item_background, 3);
    }
    public final android.widget.FrameLayout background;
    public long mDirtyFlags = -1L;

    public SettingsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the FrameLayout, 1 and 2 the two text views, 3 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in the order 3, 2, 1, so the slot numbers and the
        // superclass's parameter order must stay in step.
        super(bindingComponent, root, 1, (View) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.background = (android.widget.FrameLayout) bindings[0];
        this.background.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 forces the first pass to apply colours even with no colour set yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setColors(@Nullable com.solbevia.fespli.model.Colors colors) {
        // Registers the colour set as slot 0 so its change events reach onChangeColors.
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
                return onChangeColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors ColorsObj, int fieldId) {
        // Only field id 0 marks the colours dirty; other ids return false and trigger no rebind.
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
            // Snapshot and clear under the lock so a change arriving mid-pass is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsTextColorSecondary = 0;
        int colorsSecondaryGroupedBackground = 0;
        int colorsTextColorTertiary = 0;

        // Mask 0x3 is the colour bit plus the initial bit. Example: setColors(null) on a fresh
        // binding gives flags 0x3; the block runs but reads nothing, so all three colours are 0
        // and the background becomes transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                // read colors.textColorTertiary
                colorsTextColorTertiary = colors.getColor("textColorTertiary", getRoot().getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = colors.getColor("secondaryGroupedBackground", getRoot().getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondary = colors.getColor("textColorSecondary", getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
            this.primaryText.setTextColor(colorsTextColorTertiary);
            this.secondaryText.setTextColor(colorsTextColorSecondary);
        }
    }

}
