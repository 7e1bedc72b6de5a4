/*
 * Declares an abstract binding type for fragment_ticket_orderable_detail that adds nothing to
 * AbstractActionPanelBinding. The parent receives the action button, the two side containers,
 * their texts and icon, the layout, and the title and subtitle texts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

/**
 * Binding type of the fragment_ticket_orderable_detail layout, as the screens name it; TicketOrderableDetailBinding binds that layout.
 */
public abstract class FragmentTicketOrderableDetailBinding extends AbstractActionPanelBinding {

    /**
     * Passes all nine views on unchanged and in the order received.
     */
    public FragmentTicketOrderableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton, FrameLayout leftContainer, LinearLayout layout, FrameLayout rightContainer, TextView leftText, ImageView leftIcon, TextView rightText, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount, actionButton, leftContainer, layout, rightContainer, leftText, leftIcon, rightText, titleText, subtitleText);
    }
}
