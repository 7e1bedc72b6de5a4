/*
 * Abstract data-binding base for a row of four material buttons, with the Colors and
 * LocalizableStrings setters left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public LocalizableStrings localizableStrings;

    public Colors colors;

    public final MaterialButton firstButton;

    public final LinearLayout buttonRow;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final MaterialButton fourthButton;

    /**
     * Parameter names do not follow field names. buttonbar4, buttonbar5, buttonbar6, buttonbar7
     * and buttonbar8 become firstButton, buttonRow, secondButton, thirdButton and fourthButton, so
     * subclasses must pass views in exactly this parameter order.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonbar4, LinearLayout buttonbar5, MaterialButton buttonbar6, MaterialButton buttonbar7, ImageView imageview2, FrameLayout _container, MaterialButton buttonbar8, ImageView imageview4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = buttonbar4;
        this.buttonRow = buttonbar5;
        this.secondButton = buttonbar6;
        this.thirdButton = buttonbar7;
        this.fourthButton = buttonbar8;
    }


    public abstract void setColors(Colors colors);

    public abstract void setLocalizableStrings(LocalizableStrings localizableStrings);

}
