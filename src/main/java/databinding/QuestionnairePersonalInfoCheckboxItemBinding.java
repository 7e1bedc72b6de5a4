/*
 * Abstract binding type with no members of its own; a divider, a label row, an icon and three
 * texts are passed to ThreeTextBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the questionnaire_personal_info_checkbox_item layout, as the screens name it; PersonalInfoCheckboxItemBinding binds that layout.
 */
public abstract class QuestionnairePersonalInfoCheckboxItemBinding extends ThreeTextBinding {

    /**
     * Forwards arguments by position; titleText, subtitleText and valueText share a type, so only
     * the caller keeps their order, and a swap still compiles.
     */
    public QuestionnairePersonalInfoCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout labels, ImageView icon, TextView titleText, TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount, divider, labels, icon, titleText, subtitleText, valueText);
    }
}
