/*
 * Sets three colors in a layout made of a root LinearLayout and one text view. The root background
 * becomes a ColorDrawable of "groupedBackground", and the text view gets
 * "secondaryGroupedBackground" as a background tint through ColorBindingAdapter and
 * "textColorSecondary" as its text color. setColors registers the object as local field 0, sets
 * dirty bit 0x1 and schedules a rebind; onFieldChange sets the same bit for change notices.
 * executeBindings applies all three colors whenever bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class GroupedBackgroundBinding8 extends TextBinding {

    // views
    public final LinearLayout rootLayout;
    /**
     * Holds -1 until the constructor sets it to 0x2; bit 0x1 stands for colors.
     */
    public long mDirtyFlags = -1L;

    public GroupedBackgroundBinding8(DataBindingComponent bindingComponent, View root) {
        // Two slots come from binding tags: slot 0 is the root layout and slot 1 is the text view
        // passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    private GroupedBackgroundBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 is inside mask 0x3, so the first pass colors the views before any setColors
            // call.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes that arrive during the pass
        // set new bits rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsGroupedBackgroundColor = 0;
        int colorsSecondaryGroupedBackgroundColor = 0;
        int colorsTextColorSecondaryColor = 0;

        // Example: flags 0x1 give 0x1 & 0x3 = 0x1, so all three colors are looked up against the
        // root view's context; if colors is null, each stays 0 and is applied as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.groupedBackground
                colorsGroupedBackgroundColor = colors.getColor("groupedBackground", mRoot.getContext());
                // read colors.secondaryGroupedBackground
                colorsSecondaryGroupedBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A new ColorDrawable is created on every pass that matches mask 0x3, so the root
            // shows the color from the latest lookup.
            this.rootLayout.setBackground(new ColorDrawable(colorsGroupedBackgroundColor));
            ColorBindingAdapter.setBackgroundTint(this.textView, colorsSecondaryGroupedBackgroundColor);
            this.textView.setTextColor(colorsTextColorSecondaryColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check against 0 to see if any bit is set.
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
                return onChangeColors((Colors) object, fieldId);
        }
        return false;
    }

    private boolean onChangeColors(Colors Colors, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setColors(Colors Colors) {
        // Registration comes first, so later change notices from this object reach onFieldChange
        // and mark the same bit.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
