/*
 * Declares an abstract binding type for fragment_choice_dialog with no members of its own;
 * ToolbarBinding7 receives the left layout, the two buttons, the frame and the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_choice_dialog layout, as the screens name it; ChoiceDialogBinding binds that layout.
 */
public abstract class FragmentChoiceDialogBinding extends ToolbarBinding7 {

    /**
     * Passes the arguments on in the same order they are received.
     */
    public FragmentChoiceDialogBinding(Object component, View view, int numBindings, LinearLayout leftLayout, MaterialButton firstButton, FrameLayout frameLayout, MaterialButton secondButton, Toolbar toolbar) {
        super(component, view, numBindings, leftLayout, firstButton, frameLayout, secondButton, toolbar);
    }
}
