/*
 * Colors one MaterialButton's text and outline from a Colors object. setColors registers the
 * object in slot 1 and marks bit 0x2, while onFieldChange marks 0x1 for a Drawables change in slot
 * 0 and 0x2 for a Colors change in slot 1. executeBindings applies the colorPrimary value when bit
 * 0x2 or the first-bind bit 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;

import jp.co.renvibex.rsr.RSR.R;

public class ColoredMaterialButtonBinding extends ColorsBinding8 {

    public ColoredMaterialButtonBinding(DataBindingComponent component, View view) {
        // No id map is passed, so both slots come from tagged views: slot 0 is the root
        // FrameLayout and slot 1 is the button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null));
    }
    private ColoredMaterialButtonBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.button.setTag(null);

        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with 0x4, the first-bind
                // bit, before scheduling the rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((Drawables) object, fieldId);
            case 1 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeDrawables(Drawables Drawables, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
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
        // Reads and clears the bits under the lock, so notifications arriving during the pass set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // colors != null
        boolean colorsJavaLangObjectNull = false;
        // colors.c("colorPrimary", view.getContext())
        int colorsCColorPrimaryViewGetContext = 0;
        // colors
        Colors colors = this.colors;

        // 0x6 is 0x2 | 0x4. A Drawables change alone gives 0x1 & 0x6 = 0 and leaves the button as
        // it is.
        if ((dirtyFlags & 0x6L) != 0) {
            colorsJavaLangObjectNull = (colors) != (null);
            // Null colors leave the value at 0, a fully transparent color, for both the text and
            // the stroke.
            if (colorsJavaLangObjectNull) {


                colorsCColorPrimaryViewGetContext = colors.c("colorPrimary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setTextColor(colorsCColorPrimaryViewGetContext);
            // ColorStateList.valueOf gives one color for every state, so the outline keeps the
            // same color when pressed or disabled.
            this.button.setStrokeColor(android.content.res.ColorStateList.valueOf(colorsCColorPrimaryViewGetContext));
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setColors(Colors Colors) {
        // Slot 1 matches case 1 in onFieldChange, so later notifications from this Colors mark bit
        // 0x2.
        updateRegistration(1, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
