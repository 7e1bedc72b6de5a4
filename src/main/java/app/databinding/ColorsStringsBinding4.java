/*
 * Abstract data-binding base for a layout with an action button and a message text. It keeps both
 * views and declares colors and strings slots that concrete bindings fill through their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ColorsStringsBinding4 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView messageText;

    public Colors colors;
    public LocalizableStrings strings;

    /**
     * Subclasses implement both setters; this class only declares them and never reads or writes
     * the colors or strings fields itself.
     */
    public abstract void setColors(Colors Colors);
    public abstract void setStrings(LocalizableStrings Strings);

    public ColorsStringsBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton        , TextView messageText          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
