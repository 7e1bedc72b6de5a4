/*
 * Abstract binding for a TimeView inside a FrameLayout: the constructor stores the frame in a
 * final field, and subclasses implement setters for a Colors model and a LocalizableStrings model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.view.TimeView;

public abstract class TimeBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public TimeBinding(Object bindingComponent, View root, int localFieldCount
        , TimeView time
        , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
    public abstract void setColors(Colors colors);
    public abstract void setLocalizableStrings(LocalizableStrings localizableStrings);
}
