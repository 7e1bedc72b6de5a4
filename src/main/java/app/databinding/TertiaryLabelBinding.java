/*
 * Binds a Colors object to a small layout of one text view inside a LinearLayout, giving the
 * layout the "groupedBackground" color and the text the "textColorTertiary" color. Both views are
 * found through binding tags only, because no id index is passed to mapBindings. setColors and
 * change events from the registered Colors set dirty bit 0x1, and the constructor sets 0x2.
 * executeBindings reads and clears the bits under the lock before writing both views.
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

public class TertiaryLabelBinding extends TextColorBinding2 {

    public long dirtyFlags = -1;
  public final LinearLayout containerLayout;

    public TertiaryLabelBinding(DataBindingComponent bindingComponent, View root) {
        // A null index means both slots come only from tags: slot 0 is the layout and slot 1 the
        // text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
    }

    // Views are looked up once and passed on to the super constructor.
    private TertiaryLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // textView is the superclass field filled from slot 1.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeColors((Colors) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeColors(Colors Colors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        com.solbevia.fespli.model.Colors colors = mColors;
        int colorsGroupedBackground = 0;
        int colorsTextColorTertiary = 0;

        // For the first bind, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so both views are written even
        // if setColors was never called, using 0 (transparent) for both colors.
        if ((dirtyFlags & 0x3L) != 0) {
            if(colors != null) {
                colorsGroupedBackground = colors.get("groupedBackground", mRoot.getContext());
                colorsTextColorTertiary = colors.get("textColorTertiary", mRoot.getContext());
            }
            this.containerLayout.setBackground(new ColorDrawable(colorsGroupedBackground));
            this.textView.setTextColor(colorsTextColorTertiary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setColors(Colors Colors) {
        // Registering in slot 0 routes later Colors notifications to onFieldChange, which sets bit
        // 0x1 again.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

}
