/*
 * Abstract binding that stores a title view and a subtitle view for a two-line layout and passes
 * the root and the local field count to ViewDataBinding; a subclass implements setColors and keeps
 * the value in mColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredPairBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    // variables
    public Colors mColors;

    public ColoredPairBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setColors(Colors Colors);
}
