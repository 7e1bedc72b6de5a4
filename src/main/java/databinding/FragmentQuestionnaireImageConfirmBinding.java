/*
 * Abstract binding type with no members of its own; two buttons, four texts and an icon are passed
 * to FourTextBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_questionnaire_image_confirm layout, as the screens name it; QuestionnaireImageConfirmBinding binds that layout.
 */
public abstract class FragmentQuestionnaireImageConfirmBinding extends FourTextBinding {

    /**
     * Forwards arguments by position; the two MaterialButtons and four TextViews are interleaved
     * by type, so swapping two of the same type compiles yet passes the wrong view.
     */
    public FragmentQuestionnaireImageConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton firstButton, TextView titleText, MaterialButton secondButton, TextView subtitleText, ImageView icon, TextView valueText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount, firstButton, titleText, secondButton, subtitleText, icon, valueText, detailText);
    }
}
