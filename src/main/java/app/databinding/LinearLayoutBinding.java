/*
 * Abstract binding base that keeps one LinearLayout as container and leaves applying a Colors
 * object to subclasses through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class LinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout container;
	
    public LinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setColors(Colors colors);

}
