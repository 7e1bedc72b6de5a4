/*
 * Abstract binding base for a layout with a title, an icon and a subtitle, which subclasses style
 * from Colors and LocalizableStrings through the two abstract setters. The constructor forwards
 * the binding component, root and observed-field count to ViewDataBinding and keeps the three
 * typed views under the field names callers use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsAndStringsBinding2 extends ViewDataBinding {
    public Colors colors;
    public final AppCompatTextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;

    public ColorsAndStringsBinding2(Object bindingComponent, View root, int localFieldCount
        , View unboundView
        , AppCompatTextView titleText1
        , ImageView image1
        , TextView label1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText1;
        this.iconView = image1;
        this.subtitleText = label1;
    }
    public abstract void setColors(Colors colors);

    public abstract void setStrings(LocalizableStrings strings);
}
