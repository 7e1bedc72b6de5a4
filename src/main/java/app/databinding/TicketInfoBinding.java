/*
 * Colors a ticket info row from a Colors value. The container gets secondaryGroupedBackground, the
 * icon a textColorSecondary tint, the title textColorTertiary and the subtitle textColorSecondary.
 * All four views are found by tag, since no id table is passed to mapBindings. Observed slot 0
 * takes Drawables events and slot 1 the Colors set by setColors, setting dirty bits 0x1 and 0x2;
 * bit 0x4 is the initial bind.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class TicketInfoBinding extends ImageTextsBinding  {

    // views
    public final android.widget.LinearLayout container;

    public TicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private TicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 and 1. setColors uses slot 1, so Colors owns bit 0x2 here, not
        // 0x1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the initial bit 0x4 is set, so the first pass colors all four views even if no
            // Colors was set.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a concurrent setColors from being lost: its bit
        // lands after the clear and waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int textColorTertiary = 0;
        int secondaryGroupedBackgroundColor = 0;
        int textColorSecondary = 0;

        boolean colorsJavaLangObjectNull = false;

        colorsJavaLangObjectNull = (colors) != (null);
        // Mask 0x6 is colors bit 0x2 plus initial bit 0x4. Bit 0x1 from a Drawables event falls
        // outside it, so flags 0x1 give 0x1 & 0x6 = 0 and no view changes.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null colors all three values stay 0, so the background, tint and text
                // colors become transparent.
                if (colorsJavaLangObjectNull) {
                    textColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
                    secondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setBackground(new ColorDrawable(secondaryGroupedBackgroundColor));
            ColorBindingAdapter.setImageTint(this.icon, textColorSecondary);
            this.titleText.setTextColor(textColorTertiary);
            this.subtitleText.setTextColor(textColorSecondary);
        }
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors colors) {
        // Registers at slot 1, the id that onFieldChange routes to updateColors.
        updateRegistration(1, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDrawables((com.solbevia.fespli.model.Drawables) object, fieldId);
            case 1 :
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
        }
        return false;
    }
    private boolean updateDrawables(com.solbevia.fespli.model.Drawables Drawables, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
