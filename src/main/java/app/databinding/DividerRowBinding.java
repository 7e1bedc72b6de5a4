/*
 * Colors a row made of a background view and two text views inside a LinearLayout, using an
 * observable Colors object. The constructor takes the views that mapBindings finds by their
 * binding tags, clears those tags and schedules a first bind with dirtyFlags 0x2; setColors and
 * change events raise 0x1. executeBindings takes and clears the flags. On either bit it fills
 * backgroundView with "dividerColor", primaryText with "textColorTertiary" and secondaryText with
 * "textColorSecondary", using 0 for all three while no Colors is set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class DividerRowBinding extends ColorsViewsBinding  {

    public long dirtyFlags = -1L;

    public DividerRowBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null));
    }

    // Receives the layout's views, looked up once by index.
    private DividerRowBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // One observed field: the Colors object under local id 0.
        super(
            component,
            view,
            1,
            (View) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        backgroundView.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so bits raised during binding wait for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bgColor = 0;
        int colorsTextColorPrimary = 0;
        int colorsTextColorTertiary = 0;

        Colors colors = this.colors;
        // The lookup and the apply step below share mask 0x3, so a pass either reads and sets all
        // three colors or touches none of them.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            bgColor = colors.getColor("dividerColor", mRoot.getContext());
            colorsTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
            colorsTextColorPrimary = colors.getColor("textColorSecondary", mRoot.getContext());
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ColorDrawable backgroundColorDrawable = new ColorDrawable(bgColor);
            backgroundView.setBackground(backgroundColorDrawable);
            primaryText.setTextColor(colorsTextColorTertiary);
            secondaryText.setTextColor(colorsTextColorPrimary);
        }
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
    public void setColors(Colors colors) {
        // Registers under local id 0 so a change inside the object reaches onFieldChange; the
        // change is announced to this binding's listeners before the rebind is scheduled.
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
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
            default:
                return false;
        }
    }
    private boolean onChangeColors(Colors aColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
