/*
 * Abstract data-binding base for a recycler view paired with a text view; it exposes the text view
 * as a public final field, holds the current Colors in mColors and leaves setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public Colors mColors;
    public final TextView textView;
    public RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    public abstract void setColors(Colors Colors);
}
