package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class GroupedListBinding extends RecyclerBinding3  {

    // Bit 0: colors changed, bit 1: initial bind.
    public long dirtyFlags = -1L;
    public GroupedListBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root) {
        // mapBindings fills a one-slot array from the root's binding tags, and slot 0 is the
        // RecyclerView handed to the superclass.
        this(bindingAdapter, root, ViewDataBinding.mapBindings(bindingAdapter, root, 1, null));
    }
    private GroupedListBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root, Object[] bindingComponents) {
        super(bindingAdapter, root, 1, ((RecyclerView) bindingComponents[0]));
        // Clearing the tag removes the binding marker that mapBindings read, and registering this
        // object under the dataBinding id lets the root view be mapped back to its binding.
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The -1 field initializer is replaced here by the initial-bind bit, so the first
            // executeBindings sees 0x2, which passes the 0x3 mask even before any Colors is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;

        long dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            // With no Colors set the int stays 0, so the background becomes a fully transparent
            // ColorDrawable rather than being skipped.
            if (colors != null) {
                colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("groupedBackground", mRoot.getContext());
            }
        }

        dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            this.recyclerView.setBackground(new ColorDrawable(colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(Colors ColorsObj, int fieldId) {
        // Only field id 0 marks the colors dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(1);
        requestRebind();
    }

}
