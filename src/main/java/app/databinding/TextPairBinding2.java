/*
 * Abstract binding that exposes two TextView labels and keeps a Colors variable for subclasses to
 * apply through setColors. The constructor stores both labels and forwards component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public final android.widget.TextView firstLabel;
    public final android.widget.TextView secondLabel;
    public com.solbevia.fespli.model.Colors mColors;

    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstLabel
        , android.widget.TextView secondLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);

}
