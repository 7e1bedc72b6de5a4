/*
 * Declares a base binding for a rounded frame layout with a container, a dot text and a text. It
 * forwards the binding component, root and local field count to ViewDataBinding, and declares
 * abstract colors and strings setters plus a public strings model field for a concrete subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class RoundFrameBinding2 extends ViewDataBinding {
    public RoundFrameBinding2(
            final Object bindingComponent, 
            final android.view.View root, 
            final int localFieldCount, 
            final android.widget.LinearLayout roundFrameContainer,
            final android.widget.TextView dot,
            final android.widget.TextView text,
            final com.solbevia.fespli.view.RoundFrameLayout roundFrameLayout) {
        super(bindingComponent, root, localFieldCount);
    }
    
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
    public com.solbevia.fespli.model.LocalizableStrings strings;
    public abstract void setStrings(final com.solbevia.fespli.model.LocalizableStrings Strings);
}
