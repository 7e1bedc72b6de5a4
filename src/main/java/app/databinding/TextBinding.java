/*
 * Abstract data-binding base for a layout with a single text view. It keeps that view and a colors
 * slot whose setter concrete bindings implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TextBinding extends ViewDataBinding {

    public final TextView textView;

    public Colors colors;

    public abstract void setColors(Colors Colors);

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
