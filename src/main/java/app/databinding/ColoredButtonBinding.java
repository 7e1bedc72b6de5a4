/*
 * Sets two text colors in a button-and-label layout from a Colors source: the button text gets
 * "colorPrimary" and the label gets "textColorSecondary". setColors registers the object as local
 * field 0, stores it, sets dirty bit 0x1 and schedules a rebind; change notices that reach
 * onFieldChange set the same bit. executeBindings reads and clears the flags under the lock and
 * applies both colors again whenever bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ColoredButtonBinding extends ButtonTextBinding5 {

    /**
     * Holds -1 until the constructor sets it to 0x2; bit 0x1 marks colors, and 0x2 makes the first
     * pass run.
     */
    public long mDirtyFlags = -1L;

    public ColoredButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Fills three slots from binding tags alone because no id table is passed; slot 0 is the
        // root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private ColoredButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 falls inside mask 0x3, so the first executeBindings writes colors even before
            // setColors is called.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing under the lock means a colors change that arrives during
        // the pass sets bit 0x1 again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // colors
        Colors colors = this.colors;
        int colorsPrimaryColor = 0;
        int colorsTextColorSecondaryColor = 0;

        // If colors is null, both locals stay 0 and value 0 is still written to the button and the
        // label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (colors != null) {
                // read colors.colorPrimary
                colorsPrimaryColor = colors.getColor("colorPrimary", mRoot.getContext());
                // read colors.textColorSecondary
                colorsTextColorSecondaryColor = colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setTextColor(colorsPrimaryColor);
            this.label.setTextColor(colorsTextColorSecondaryColor);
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

    /**
     * Only field id 0 sets bit 0x1; any other id returns false, so no rebind follows from it.
     */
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
    public void setColors(Colors Colors) {
        // Registering first links the new object to local field 0, so its later change notices
        // reach onFieldChange; the dirty bit and requestRebind then make the next pass read its
        // colors.
        updateRegistration(0, Colors);
        this.colors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
