/*
 * Fills two text views in a LinearLayout with localized strings and one shared text color, each
 * drawn from its own observable object. dirtyFlags keeps bit 0x1 for Colors, 0x2 for
 * LocalizableStrings and 0x4 for the first full bind set in the constructor. The setters and
 * change events raise their bit and request a rebind. executeBindings takes and clears the flags,
 * then sets text when 0x2 or 0x4 is present and color when 0x1 or 0x4 is present, so a change to
 * one source leaves the other's views alone.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.text.TextBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;

public class TenantListBinding extends ColorsStringsTextBinding  {

    public long dirtyFlags = -1L;

    public TenantListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null));
    }

    // Receives the layout's views, looked up once by index.
    private TenantListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Two observed fields: Colors under local id 0 and strings under local id 1.
        super(
            component,
            view,
            2,
            (TextView) bindings[2],
            (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 falls inside both masks 0x5 and 0x6, so the first pass applies both the text and
            // the color.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorsTextColorSecondary = 0;
        String stringsTenantListDescription = null;
        String stringsTenantListTitle = null;

        Colors colors = this.colors;
        LocalizableStrings strings = this.strings;
        if ((dirtyFlags & 0x5L) != 0 && colors != null) {
            colorsTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
        }
        // titleText receives the "tenant_list_description" string and valueText the
        // "tenant_list_title" string; while strings is null both get null text.
        if ((dirtyFlags & 0x6L) != 0 && strings != null) {
            stringsTenantListDescription = strings.getString("tenant_list_description", mRoot.getContext());
            stringsTenantListTitle = strings.getString("tenant_list_title", mRoot.getContext());
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(titleText, stringsTenantListDescription);
            TextBindingAdapter.setText(valueText, stringsTenantListTitle);
        }
        // Example: setColors alone leaves flags 0x1. Since 0x1 & 0x6 is 0 the text is not reset,
        // while 0x1 & 0x5 is 1, so both views take "textColorSecondary", or 0 while no Colors is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
            titleText.setTextColor(colorsTextColorSecondary);
            valueText.setTextColor(colorsTextColorSecondary);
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
        updateRegistration(0, colors);
        this.colors = colors;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setStrings(LocalizableStrings strings) {
        // Registering under id 1 routes the object's change events to case 1 of onFieldChange,
        // which raises 0x2.
        updateRegistration(1, strings);
        this.strings = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeColors((Colors) object, fieldId);
            case 1 :
                return onChangeStrings((LocalizableStrings) object, fieldId);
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
    private boolean onChangeStrings(LocalizableStrings aStrings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
