/*
 * Abstract binding type with no members of its own; its views go straight to ReservationBinding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the questionnaire_personal_info_button_item layout, as the screens name it; QuestionnaireButtonBinding binds that layout.
 */
public abstract class QuestionnairePersonalInfoButtonItemBinding extends ReservationBinding {

    /**
     * title and Title differ only in case and are both TextViews, so the caller alone keeps their
     * order; all eight arguments are forwarded by position.
     */
    public QuestionnairePersonalInfoButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View ActionButton, ImageView Background, LinearLayout container, TextView title, TextView Title) {
        super(_bindingComponent, _root, _localFieldCount, ActionButton, Background, container, title, Title);
    }
}
