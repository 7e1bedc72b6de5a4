/*
 * Abstract data-binding base for a list with a header text. It stores the header view and declares
 * a colors slot whose setter each concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

public abstract class RecyclerTextBinding3 extends ViewDataBinding {

    public final TextView headerText;

    public Colors colors;

    public abstract void setColors(Colors Colors);

    public RecyclerTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView        , TextView headerText          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }
}
