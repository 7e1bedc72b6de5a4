/*
 * Abstract data-binding base for a layout with a material button and three text views; a concrete
 * subclass passes the views in through the constructor and implements setColors and setStrings to
 * push palette colors and localized text into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public Colors mColors;
    public final MaterialButton button;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button,
            TextView mainText,
            ImageView rightIcon,
            ImageView topLeftIcon,
            TextView subText,
            TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // Constructor parameter names differ from the exposed fields: mainText becomes titleText,
        // subText becomes subtitleText and bottomText becomes footerText.
        this.titleText = mainText;
        this.subtitleText = subText;
        this.footerText = bottomText;
    }

    public abstract void setColors(Colors colors);
    public abstract void setStrings(LocalizableStrings strings);

}
