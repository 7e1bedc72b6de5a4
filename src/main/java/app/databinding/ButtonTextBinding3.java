/*
 * Abstract binding for a layout with a button and three labels. It keeps the three label views
 * from its constructor as public fields and leaves colour binding to a subclass through the
 * abstract setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ButtonTextBinding3 extends ViewDataBinding {

    /**
     * Colors variable that subclasses set and read when they bind; nothing in this class touches
     * it.
     */
    public Colors colors;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    public ButtonTextBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public abstract void setColors(@Nullable Colors colors);

}
