/*
 * Abstract binding base that is given a center text, a primary button and two text views. It keeps
 * only firstText and secondText plus an mColors holder, and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class TwoTextViewsBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextView firstText;
    public final TextView secondText;
	
    public TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView centerText
        , MaterialButton component_primary_button
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setColors(Colors colors);

}
