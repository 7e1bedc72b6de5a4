/*
 * Abstract binding base for a toolbar layout with an add button, a frame, a submit button and a
 * title. The constructor forwards the binding component, root and field count to ViewDataBinding
 * and keeps the title TextView and the Toolbar in final fields. setColors is abstract, so each
 * subclass decides how Colors reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
    public Colors mColors;
    public final TextView titleText;
    public final Toolbar toolbar;

    public ToolbarButtonBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton addButton
        , FrameLayout frame
        , MaterialButton submitButton
        , TextView titleText1
        , Toolbar toolbar1
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText1;
        this.toolbar = toolbar1;
    }
    public abstract void setColors(Colors colors);
}
