/*
 * Binds a card layout's background, accent strip and two text views to colors looked up by name in
 * a Colors model. setColors, or a change reported on the registered Colors object, sets bit 0x1 in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under the lock
 * and, if bit 0x1 or the construction bit 0x2 is set, reads four colors and applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class CardBackgroundBinding extends TwoTextBinding2   {
    /**
     * Bit 0x1 means colors changed and 0x2 forces the first full bind; the initial -1 is
     * overwritten with 2L by the constructor.
     */
    public long dirtyFlags = -1;
    // views
    public final android.widget.LinearLayout background;
    public final android.widget.FrameLayout accent;
    public CardBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    // the views are mapped first so they can be handed to the superclass
    private CardBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextViews from slots 1 and 3 go to the superclass; the count 1 is the number of
        // observed local fields, matching the single Colors registration at id 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[3]);
        this.background = (android.widget.LinearLayout) bindings[0];
        this.background.setTag(null);
        this.accent = (android.widget.FrameLayout) bindings[2];
        this.accent.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // With only 0x2 set, the first executeBindings paints the views even if setColors is never
        // called.
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock keeps a bit set by setColors during this pass
            // for the next rebind instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = this.colors;
        int colorsGetColorWindowBackgroundContextValue = 0;
        int colorsGetColorColorPrimaryContextValue = 0;
        int colorsGetColorTextColorSecondaryContextValue = 0;
        int colorsGetColorTextColorPrimaryContextValue = 0;
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorColorPrimaryContextValue = colors.getColor("colorPrimary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorPrimaryContextValue = colors.getColor("textColorPrimary", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorWindowBackgroundContextValue = colors.getColor("windowBackground", mRoot.getContext());
        }
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            colorsGetColorTextColorSecondaryContextValue = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        // Mask 0x3 passes either bit; if colors is null every value stays 0, so the views still
        // get color int 0 rather than being left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorWindowBackgroundContextValue));
            this.accent.setBackground(new android.graphics.drawable.ColorDrawable(colorsGetColorColorPrimaryContextValue));
            this.titleText.setTextColor(colorsGetColorTextColorSecondaryContextValue);
            this.subtitleText.setTextColor(colorsGetColorTextColorPrimaryContextValue);
        }
    }
    @Override
    public void setColors(Colors Colors) {
        // Registers a listener on the new object at local field id 0, which onFieldChange routes
        // to onChangeColors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
    /**
     * Marks bit 0x1 and returns true, requesting a rebind, only for field id 0; any other id
     * returns false.
     */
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
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
