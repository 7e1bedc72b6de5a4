/*
 * Colors an introduction screen, with its primary button, title and subtitle texts, scroll view
 * and content container, from named entries of a Colors model. Two local fields are observed:
 * colors at id 0 sets bit 0x1 and strings at id 1 sets bit 0x2, while the constructor sets 0x4 for
 * the first bind. executeBindings clears the flags under the lock and updates views only when bit
 * 0x1 or 0x4 is set, so a strings change alone produces a pass that changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class IntroductionBinding extends ButtonTitleBinding   {
    public static final SparseIntArray sViewIndexMap = new SparseIntArray();
    static {
        // mapBindings places the view with id introduction_items in slot 6 of its array.
        sViewIndexMap.put(R.id.introduction_items, 6);
    }
    /**
     * Bits: 0x1 colors, 0x2 strings, 0x4 first full bind; -1 is replaced by 4L in the constructor.
     */
    public long dirtyFlags = -1;
    // views
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.FrameLayout contentContainer;
    public IntroductionBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, the last filled through sViewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewIndexMap));
    }
    // the views are mapped first so they can be handed to the superclass
    private IntroductionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3, 6 and 2 go to the superclass, which exposes the primaryButton, titleText and
        // subtitleText used below; 2 is the count of observed local fields, colors and strings.
        super(bindingComponent, root, 2, (MaterialButton) bindings[5], (TextView) bindings[3],
                (LinearLayout) bindings[6], (TextView) bindings[2]);
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentContainer = (android.widget.FrameLayout) bindings[4];
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 4L falls inside the 0x5 mask, so the first pass colors every view even before
            // setColors.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGetColorTabBarBackgroundContextValue = 0;
        int colorsGetColorWindowBackgroundContextValue = 0;
        int colorsGetColorColorPrimaryContextValue = 0;
        int colorsGetColorTextColorPrimaryContextValue = 0;
        int colorsGetColorTextColorSecondaryContextValue = 0;
        // Mask 0x5 checks bits 0x1 and 0x4: flags 0x2 gives 0x2 & 0x5 = 0 and skips all lookups,
        // while 0x1 or 0x4 passes.
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorColorPrimaryContextValue = colors.getColor("colorPrimary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorTextColorPrimaryContextValue = colors.getColor("textColorPrimary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorTabBarBackgroundContextValue = colors.getColor("tabBarBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorWindowBackgroundContextValue = colors.getColor("windowBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        // A null colors leaves all five values at 0, and the views below then receive color int 0.
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setTextColor(colorsGetColorTextColorPrimaryContextValue);
            // The colorPrimary value reaches the button through
            // ColorBindingAdapter.applyButtonColor, while its text uses textColorPrimary.
            unnamed.ColorBindingAdapter.applyButtonColor(this.primaryButton, colorsGetColorColorPrimaryContextValue);
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            // Title and subtitle share textColorSecondary.
            this.subtitleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            this.scrollView.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundContextValue));
            this.contentContainer.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorTabBarBackgroundContextValue));
        }
    }
    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(LocalizableStrings LocalizableStrings) {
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
    private boolean onChangeColors(Colors colors, int fieldId) {
        // field id 0 covers every property
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 and returns true for field id 0 only; since 0x2 is outside the 0x5 mask, the
     * resulting rebind leaves the views unchanged.
     */
    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including 0x2, so a pending strings change reports true even though
        // it changes no view.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
