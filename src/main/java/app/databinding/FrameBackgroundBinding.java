/*
 * Binds the background colour of a single FrameLayout to the Colors variable. Construction maps
 * the root's one bound view, tags the root with this binding, leaves only the initial-bind bit set
 * and schedules a rebind. setColors and change notifications from a registered observable set bits
 * in mDirtyFlags under the object lock. executeBindings takes and clears those bits, then repaints
 * the frame when the colour or the initial bind is pending.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class FrameBackgroundBinding extends ColorBinding  {
    public final FrameLayout frame;

    public FrameBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings gets 1 slot and no ID table, so slot 0 is the frame, found through its
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
    }
    private FrameBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives three observer slots, 0 Drawables, 1 Colors and 2 Strings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the frame.
        this.frame.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The field initializer has already set all bits; this narrows them to the
                // initial-bind bit so the first executeBindings paints the frame even if setColors
                // is never called.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for later instead of running it inside the constructor.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; returning true makes
        // ViewDataBinding request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDrawables((com.solbevia.fespli.model.Drawables) variable, fieldId);
            case 1 :
                return onChangeColors((com.solbevia.fespli.model.Colors) variable, fieldId);
            case 2 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawables(com.solbevia.fespli.model.Drawables Drawables, int fieldId) {
        // Only fieldId 0, the whole-object change notification, dirties the binding; notifications
        // for single properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Moves the slot 1 observer onto the new object, or drops it when Colors is null, so later
        // change notifications arrive in onFieldChange case 1.
        updateRegistration(1, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives while the
            // views update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Colors Colors = mColors;
        int colorsSecondaryGroupedBackground = 0;

        // 0xa is colors 0x2 plus initial bind 0x8; for example, flags of 0x1 from a Drawables
        // change alone give 0x1 & 0xa = 0 and skip both blocks.
        if ((dirtyFlags & 0xaL) != 0) {
            // With Colors null the colour stays 0, so the frame gets a fully transparent
            // ColorDrawable.
            if(Colors != null) {
                // read Colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackground = Colors.getColor("secondaryGroupedBackground", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.frame.setBackground(new ColorDrawable(colorsSecondaryGroupedBackground));
        }
    }
    // dirty flags: 0x1 drawables, 0x2 colors, 0x4 strings, 0x8 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
