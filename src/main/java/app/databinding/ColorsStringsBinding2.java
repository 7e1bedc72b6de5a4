package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Base taking six views, none of which are stored. Only the colors field is kept. Subclasses
 * supply both setters.
 */
public abstract class ColorsStringsBinding2 extends ViewDataBinding {
    public Colors colors;

    public ColorsStringsBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , FrameLayout iconBg
        , TextView dateText
        , TextView dayText
        , TextView monthText
        , TextView personText) {
        // The view arguments are dropped. Only the component, root and count reach the superclass.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors colors);
    public abstract void setLocalizableStrings(LocalizableStrings localizableStrings);
}
