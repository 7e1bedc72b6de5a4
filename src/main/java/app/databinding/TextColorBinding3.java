/*
 * Declares a base binding for a single-text layout: it stores the given TextView as text and
 * exposes a colors model whose abstract setter a concrete subclass implements.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextColorBinding3 extends ViewDataBinding {
    public TextColorBinding3(
            final Object bindingComponent, 
            final android.view.View root, 
            final int localFieldCount, 
            final android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.text = textView;
    }
    
    public final TextView text;
    public com.solbevia.fespli.model.Colors colors;
    public abstract void setColors(final com.solbevia.fespli.model.Colors Colors);
}
