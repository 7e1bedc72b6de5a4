/*
 * Vertical LinearLayout that inflates the ticket bundle item layout into itself, colours it from
 * the app state when a store is found, and forwards taps on its transfer button to a
 * TicketListener. The click handler reads the ticket from the clicked view's tag, so whoever binds
 * the row must set a Ticket as the button's tag. The listener is attached later, through
 * setListener.
 */
package app.ticket.row;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ColorTitleBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.settings.BindingInflater;
import app.state.AppState;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

/**
 * One ticket of a ticket bundle: avatar, labels and the transfer button. The button carries the
 * row's ticket as its tag; a tap goes to the listener.
 */
public final class TicketRowView extends LinearLayout implements View.OnClickListener {
    public final ImageView avatarImageView;
    public final TextView labelsTextView;
    public final MaterialButton transferButton;
    public TicketListener listener;

    public TicketRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ColorTitleBinding binding = (ColorTitleBinding) BindingInflater.inflateBinding(this, R.layout.ticket_bundle_item, true);
        Store store = ViewUtils.getStore(context);
        AppState state = store == null ? null : (AppState) store.state;
        // If the context has no store, or the store holds no state, the binding receives null
        // colors.
        binding.setColors(state == null ? null : state.colors);
        // The colors are applied immediately rather than at the next frame.
        binding.executePendingBindings();
        this.labelsTextView = binding.title;
        // The avatar and the button are looked up by id in the inflated layout; the labels view is
        // the binding's title field.
        this.avatarImageView = (ImageView) findViewById(R.id.ticket_bundle_item_icon);
        this.transferButton = (MaterialButton) findViewById(R.id.ticket_bundle_item_button);
        this.transferButton.setOnClickListener(this);
    }

    public final void setListener(TicketListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        Object tag = view == null ? null : view.getTag();
        // Nothing happens when the tag is not a Ticket, null included, or when no listener has
        // been set yet.
        if (tag instanceof Ticket && this.listener != null) {
            this.listener.onTicketTransfer(this, (Ticket) tag);
        }
    }
}
