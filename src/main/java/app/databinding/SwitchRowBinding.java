/*
 * Abstract binding base for a row with a switch and a text label. It keeps the label view for
 * direct access and a bindable Colors value, whose setter concrete subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solbevia.fespli.model.Colors;

public abstract class SwitchRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView label;
    @Bindable
    public Colors mColors;

    public SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View rowLayout, SwitchMaterial switchView, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setColors(@Nullable Colors colors);
}
