/*
 * Binds a message layout, a framed label, to a Colors model and updates its background and label
 * color when that model changes. The constructor maps three views, tags the root and requests a
 * first pass with bit 0x4. setColors and onFieldChange feed bits 0x1 and 0x2, and executeBindings
 * copies and clears them. It applies colors only when bit 0x1 or 0x4 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;

public class PassMessageBinding extends LabelBinding3 {

    public long mDirtyFlags = -1;
    public final FrameLayout container;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this ID goes to slot 2 of the bindings array; slot 1 comes from a binding
        // tag and slot 0 is the root.
        sViewsWithIds.put(R.id.pass_message_container, 2);
    }

    public PassMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private PassMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the ID-mapped LinearLayout) and slot 1 (the label TextView) go to the parent by
        // position.
        super(bindingComponent, root, 2,
                (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[1]);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the initial-pass bit and falls inside the 0x5 mask, so the first pass applies
            // the colors.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // Slot 0 carries colors and slot 1 carries strings. A property id 0 change on either sets
        // that model's bit, and other slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
            case 1: {
                return onChangeStrings((LocalizableStrings) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeColors(Colors colors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrings(LocalizableStrings strings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors colors) {
        // Registers the model in observer slot 0, so that its later changes come back through
        // onFieldChange.
        updateRegistration(0, colors);
        this.mColors = colors;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a concurrent setter's bit either joins this
            // pass or triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int colorsC = 0;
        int javalangIntegerSecondaryColor1 = 0;

        // Mask 0x5 is the colors bit plus the initial bit. Example: with only bit 0x2 set, 0x2 &
        // 0x5 = 0, so the views are left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {


            // When colors is null both values remain 0, so the container background and the label
            // become fully transparent.
            if (colors != null) {
                // read colors.getColor
                colorsC = colors.getColor("windowBackground", mRoot.getContext());
                // read colors.getColor
                javalangIntegerSecondaryColor1 = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A new ColorDrawable is created on each pass rather than recoloring the existing
            // background.
            this.container.setBackground(new ColorDrawable(colorsC));
            this.labelView.setTextColor(javalangIntegerSecondaryColor1);
        }
    }
}
