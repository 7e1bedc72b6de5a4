/*
 * Abstract binding base that declares an mColors field and an abstract setColors for subclasses to
 * implement. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorsBindingBase3 extends ViewDataBinding {
    public Colors mColors;

    public abstract void setColors(Colors colors);

    public ColorsBindingBase3(Object _bindingComponent, View _root, int _localFieldCount, View icon, ImageView titleText, TextView colors2, AppCompatTextView colors3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
