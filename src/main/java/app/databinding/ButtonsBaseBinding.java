/*
 * Abstract base that stores the views passed to it in primaryView, secondaryView, tertiaryView and
 * extraView. One constructor takes a general view, a text view, an image view and a text view, and
 * the other takes three MaterialButtons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsBaseBinding extends ViewDataBinding  {

    public final View secondaryView;
    public final View tertiaryView;
    /**
     * Not final because the three-button constructor never assigns it, and Java requires a final
     * field to be set by every constructor. After that constructor it is null.
     */
    public  Object extraView;
    public final Object primaryView;

    public ButtonsBaseBinding(Object component, View view, int localFieldCount, 
            View view1, 
            AppCompatTextView view2, 
            ImageView view3, 
            TextView view4 
        ) {
        super(component, view, localFieldCount);
            this.primaryView = view1;
            this.secondaryView = view2;
            this.tertiaryView = view3;
            this.extraView = view4;
    }

    /**
     * Fills only the first three fields, each with one of the MaterialButtons in argument order.
     */
    public ButtonsBaseBinding(Object component, View view, int localFieldCount, 
            MaterialButton view1, 
            MaterialButton view2, 
            MaterialButton view3 
        ) {
        super(component, view, localFieldCount);
            this.primaryView = view1;
            this.secondaryView = view2;
            this.tertiaryView = view3;
    }
}
