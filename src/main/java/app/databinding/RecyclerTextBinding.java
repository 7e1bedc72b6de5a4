/*
 * Abstract binding base for a RecyclerView with a TextView. It stores the TextView and an mColors
 * holder and leaves setColors to subclasses; the RecyclerView argument is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextView textView;
	
    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setColors(Colors colors);

}
