/*
 * Abstract data-binding base for a bar layout with an action button, a label and a frame
 * container. Subclasses pass the views in through the constructor and implement the three setters
 * to push Colors, Drawables and LocalizableStrings into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ActionBarBinding extends ViewDataBinding {

    public Colors colors;

    public LocalizableStrings localizableStrings;

    public Drawables drawables;

    public final AppCompatButton actionButton;

    public final FrameLayout frameLayout;

    public final TextView labelView;

    /**
     * The frameLayout field takes the _container argument, not the LinearLayout. The button and
     * label fields take the arguments of the same name, so subclasses must keep this parameter
     * order.
     */
    public ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton, RecyclerView recyclerView, LinearLayout linearLayout, FrameLayout _container, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.frameLayout = _container;
        this.labelView = labelView;
    }


    public abstract void setColors(Colors colors);

    public abstract void setDrawables(Drawables drawables);

    public abstract void setLocalizableStrings(LocalizableStrings localizableStrings);

}
