/*
 * Abstract data-binding base for a row of three texts and an image. It keeps the three text views
 * and a colors slot; the constructor initialises ViewDataBinding before storing the texts, and
 * setColors is left for concrete bindings to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ThreeTextBinding3 extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public Colors colors;

    public abstract void setColors(Colors Colors);

    public ThreeTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryText        , TextView secondaryText        , ImageView imageView        , TextView tertiaryText          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
}
