/*
 * Abstract data-binding base for a layout holding two AppCompat text views in a linear container.
 * It stores all three views after ViewDataBinding is set up, and leaves setColors for each
 * concrete binding to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class TwoTextBinding4 extends ViewDataBinding {

    public final LinearLayout container;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public Colors colors;

    public abstract void setColors(Colors Colors);

    public TwoTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container        , AppCompatTextView firstText        , AppCompatTextView secondText          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
