/*
 * Colors a sponsor-banner section from a Colors value: the container gets windowBackground and the
 * text view gets textColorSecondary. Dirty bit 0x1 marks colors, 0x2 marks strings and 0x4 marks
 * the initial bind. setColors and Colors change events set 0x1, and LocalizableStrings change
 * events set 0x2. executeBindings repaints only when 0x1 or 0x4 is among the bits it takes.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class HomeSponsorBannersBinding extends ColoredTextLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container, found by id, fills slot 2 and goes to the base class as its LinearLayout.
        sViewsWithIds.put(R.id.home_sponsor_banners_container, 2);
    }
    // views
    public final android.widget.LinearLayout container;

    public HomeSponsorBannersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed by their binding position
    private HomeSponsorBannersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for Colors and 1 for LocalizableStrings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.text.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with only the initial bit 0x4, so the first pass paints both views even with
            // no colors set.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int windowBackgroundColor = 0;
        int textColorSecondary = 0;

        boolean colorsJavaLangObjectNull = false;


        colorsJavaLangObjectNull = (colors) != (null);
        // Mask 0x5 is colors bit 0x1 plus initial bit 0x4. A strings-only change leaves the flags
        // at 0x2, and 0x2 & 0x5 = 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null colors both values stay 0, giving transparent text and a transparent
                // background.
                if (colorsJavaLangObjectNull) {
                    windowBackgroundColor = colors.getColor("windowBackground", mRoot.getContext());
                    textColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.text.setTextColor(textColorSecondary);
            this.container.setBackground(new ColorDrawable(windowBackgroundColor));
        }
    }
    @Override
    public void setColors(com.solbevia.fespli.model.Colors colors) {
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    /**
     * Stores and registers nothing, so this setter never makes slot 1 observed, and no view here
     * is bound to strings.
     */
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings strings) {
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateColors((com.solbevia.fespli.model.Colors) object, fieldId);
            case 1 :
                return updateLocalizableStrings((com.solbevia.fespli.model.LocalizableStrings) object, fieldId);
        }
        return false;
    }
    private boolean updateColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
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
    private boolean updateLocalizableStrings(com.solbevia.fespli.model.LocalizableStrings LocalizableStrings, int fieldId) {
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
