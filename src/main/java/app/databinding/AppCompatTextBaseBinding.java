/*
 * Abstract data binding base that holds a title view and a subtitle view and leaves each subclass
 * to define how it takes a Colors object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class AppCompatTextBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public Colors mColors;




    /**
     * Stores the two views passed in by the subclass after the ViewDataBinding constructor has
     * taken the root and the count of observed fields.
     */
    public AppCompatTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    }

    public abstract void setColors(Colors Colors);

}
