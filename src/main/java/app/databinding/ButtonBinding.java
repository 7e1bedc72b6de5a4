/*
 * Abstract binding that holds one button view plus public colors and strings fields, and declares
 * setters for Colors, LocalizableStrings and Drawables for subclasses to implement.
 */
package app.databinding;

import android.view.View;

public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton button;
    public com.solbevia.fespli.model.Colors colors;
    public com.solbevia.fespli.model.LocalizableStrings strings;

    public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        // _localFieldCount sets how many observable slots the base tracks for updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setColors(com.solbevia.fespli.model.Colors Colors);
    public abstract void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings);
    public abstract void setDrawables(com.solbevia.fespli.model.Drawables Drawables);
}
