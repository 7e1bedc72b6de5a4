/*
 * Colors a LinearLayout with secondaryGroupedBackground and its AppCompat label with
 * textColorSecondary from a Colors object. The constructor maps both views without an id map,
 * hands the label to the base class, clears their tags and queues a first pass. setColors and
 * whole-object changes mark bit 0x1, and executeBindings takes and clears the flags under the lock
 * before applying both colors.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryColorBinding extends ColoredAppCompatLabelBaseBinding {

    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layout;

    public SecondaryColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the id map means both slots of the 2-slot array come from views the
        // layout marks for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    // receives the views mapped once from the layout
    private SecondaryColorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the Colors variable at id 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The initial bit here is 0x2, which falls inside the 0x3 mask, so the first pass
            // colors both views even if setColors was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together under the lock, so a change arriving mid-pass
            // sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = mColors;
        // colors.getColor("textColorSecondary", e.getContext())
        int colorsGetColorTextColorSecondaryEGetContext = 0;
        // colors.getColor("secondaryGroupedBackground", e.getContext())
        int colorsGetColorSecondaryGroupedBackgroundEGetContext = 0;

        // 0x3 is colors bit 0x1 plus initial bit 0x2. When colors is null, both lookups are
        // skipped and both ints stay 0.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
                // read colors.getColor("secondaryGroupedBackground", e.getContext())
                colorsGetColorSecondaryGroupedBackgroundEGetContext = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
                // read colors.getColor("textColorSecondary", e.getContext())
                colorsGetColorTextColorSecondaryEGetContext = colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // This block still runs with a null Colors, so the background and label text both receive
        // color 0, which is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setBackground(new ColorDrawable(colorsGetColorSecondaryGroupedBackgroundEGetContext));
            this.labelText.setTextColor(colorsGetColorTextColorSecondaryEGetContext);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
        }
        // Any id other than 0 returns false, so the library schedules no rebind for it.
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeColors(Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public void setColors(Colors Colors) {
        // Shifts the local field 0 registration to the new object, so its whole-object change
        // callbacks set bit 0x1 here.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
