/*
 * Binds a dialog layout with a toolbar and a content frame, coloring only the toolbar from the
 * current Colors. Bit 0 marks a colors change and bit 1 is set by the constructor so the first
 * pass always runs. executeBindings clears both bits under the lock before reading
 * navigationBarBackground and textColorSecondary and applying them to the toolbar.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class PartyDetailDialogBinding extends PartyDetailDialogLayoutBinding  {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        // The content frame has no binding expression, so it is located by id into slot 2; slots 0
        // and 1 come from binding tags.
        viewIdIndex.put(R.id.party_detail_dialog_content, 2);
    }

    // Bit 0: colors changed, bit 1: initial bind.
    public long dirtyFlags = -1L;
    public PartyDetailDialogBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root) {
        // Three slots: 0 the root LinearLayout, 1 the toolbar, 2 the content frame.
        this(bindingAdapter, root, ViewDataBinding.mapBindings(bindingAdapter, root, 3, viewIdIndex));
    }
    private PartyDetailDialogBinding(androidx.databinding.DataBindingComponent bindingAdapter, View root, Object[] bindingComponents) {
        // The superclass receives the content frame before the toolbar, the reverse of their slot
        // order.
        super(bindingAdapter, root, 1, ((FrameLayout) bindingComponents[2]), ((Toolbar) bindingComponents[1]));
        ((LinearLayout) bindingComponents[0]).setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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
        int colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        int colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Colors colors = mColors;

        long dirtyFlagsMask = dirtyFlags & 0x3L;
        // After the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the toolbar is
        // colored even if setColors has not been called, using 0 (transparent) for both values.
        if ((dirtyFlagsMask != 0)) {
            if (colors != null) {
                colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("navigationBarBackground", mRoot.getContext());
                colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }

        dirtyFlagsMask = dirtyFlags & 0x3L;
        if ((dirtyFlagsMask != 0)) {
            this.toolbar.setBackground(new ColorDrawable(colorsColorTabbarBackgroundColorCircumflexUIColorTextColorSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog));
            // The title text takes textColorSecondary, while the background set just above takes
            // navigationBarBackground.
            this.toolbar.setTitleTextColor(colorsColorTextSecondaryColorCircumflexUIColorGetColorApplicationColorsContdialog);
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
        // Only field id 0 counts as a colors change; any other id returns false without marking
        // anything.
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
        // Re-registering slot 0 ties change events of the new Colors to onFieldChange; the dirty
        // bit and requestRebind then schedule a pass.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
                notifyPropertyChanged(1);
        requestRebind();
    }

}
