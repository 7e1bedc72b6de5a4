/*
 * Abstract binding that exposes two TextView labels and a Colors variable, and declares setColors
 * for subclasses. Its constructor receives four views, stores two of them as firstLabel and
 * secondLabel, and forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairButtonBinding extends ViewDataBinding {
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public com.solbevia.fespli.model.Colors mColors;

    public TextPairButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstLabel
        , com.google.android.material.button.MaterialButton spotButton
        , android.widget.TextView spotDateView
        , android.widget.TextView secondLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = spotDateView;
        this.secondLabel = secondLabel;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

}
