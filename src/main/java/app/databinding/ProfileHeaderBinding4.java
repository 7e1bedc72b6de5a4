/*
 * Abstract base that keeps only the current Colors and leaves setColors and setStrings to
 * subclasses; its constructor just passes component, root and localFieldCount on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public Colors colors;
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);
    public ProfileHeaderBinding4(Object component, View root, int localFieldCount
        , TextView missionText, ImageView trailView, ImageView userView, TextView subtitleText) {
        super(component, root, localFieldCount);
    }

}
