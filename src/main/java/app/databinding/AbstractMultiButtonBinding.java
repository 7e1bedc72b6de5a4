/*
 * Base binding for layouts that fill the same roles with different widget types: a back control,
 * three action buttons, a container and a title. Each of the three constructors takes one set of
 * widget types and stores them in Object fields. Code reading a field must therefore cast it to
 * the type that the chosen constructor received.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AbstractMultiButtonBinding extends ViewDataBinding  {
    // views
    public final Object buttonBack;
    public final Object buttonPrimary;
    public final Object buttonSecondary;
    public final Object buttonTertiary;
    public final Object container;
    /**
     * Not final, unlike the other view fields, because the third constructor has no title argument
     * and never assigns it, so it stays null there.
     */
    public Object titleView;

    public AbstractMultiButtonBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView buttonBack
        , android.widget.TextView titleView
        , android.widget.TextView buttonPrimary
        , android.widget.TextView buttonSecondary
        , android.widget.TextView buttonTertiary
        ) {
            super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.container = linearLayout;
        this.titleView = titleView;
    }
    /**
     * The overloads differ by parameter types, so the widgets passed pick the constructor. Here
     * the back control is an ImageButton and the actions are Material buttons, with the layout and
     * title coming last.
     */
    public AbstractMultiButtonBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton buttonBack
        , com.google.android.material.button.MaterialButton buttonPrimary
        , com.google.android.material.button.MaterialButton buttonSecondary
        , com.google.android.material.button.MaterialButton buttonTertiary
        , android.widget.LinearLayout linearLayout
        , android.widget.TextView titleView
        ) {
            super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.container = linearLayout;
        this.titleView = titleView;
    }
    /**
     * Here container is a text input field rather than a LinearLayout, and titleView is left
     * unset.
     */
    public AbstractMultiButtonBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText buttonBack
        , com.google.android.material.textfield.TextInputEditText container
        , com.google.android.material.button.MaterialButton buttonPrimary
        , com.google.android.material.button.MaterialButton buttonSecondary
        , com.google.android.material.button.MaterialButton buttonTertiary
        ) {
            super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonTertiary = buttonTertiary;
        this.container = container;
    }
}
