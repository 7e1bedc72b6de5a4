/*
 * Row holders for the three picker row kinds, each finding its views once when it is built. The
 * header holder keeps the description TextView and the HTML host used to fill it. The footer
 * holder keeps the button and serves as its click listener. The ticket holder wraps the ticket
 * cell and receives its tap callbacks. Footer and ticket taps are forwarded to the shared
 * PelviTecListener.
 */
package app.pelvitec;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistDetailItemView;
import app.ticket.view.TicketViewListener;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Ticket;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ticket picker item view holder
 */
public abstract class PelviTecViewHolder extends RecyclerView.ViewHolder {

    /**
     * The marker carries no data; only the view is passed to RecyclerView.ViewHolder.
     */
    public PelviTecViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }

    public final static class HeaderViewHolder extends PelviTecViewHolder implements SkipItemDecoration.SkippedViewHolder {
        @NotNull
        public final HtmlTextHost simpleHtmlable;
        @NotNull
        public final TextView description;

        public HeaderViewHolder(@NotNull View view, @NotNull HtmlTextHost simpleHtmlable) {
            super(view, null);
            Intrinsics.checkNotNullParameter(simpleHtmlable, "simpleHtmlable");
            this.simpleHtmlable = simpleHtmlable;
            // The layout must contain this id; a missing view fails the not-null check and throws.
            View descriptionView = view.findViewById(R.id.ticket_picker_header_description);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "view.findViewById(R.id.t\u2026icker_header_description)");
            this.description = (TextView) descriptionView;
        }
    }

    public final static class FooterViewHolder extends PelviTecViewHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
        public final PelviTecListener listener;
        @NotNull
        public final MaterialButton button;

        public FooterViewHolder(@NotNull View view, @NotNull PelviTecListener listener) {
            super(view, null);
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            // The footer layout must contain this id, and the view must be a MaterialButton for
            // the cast to succeed.
            View buttonView = view.findViewById(R.id.ticket_picker_footer_button);
            Intrinsics.checkNotNullExpressionValue(buttonView, "view.findViewById(R.id.t\u2026ket_picker_footer_button)");
            this.button = (MaterialButton) buttonView;
        }

        @Override
        public void onClick(@Nullable View v) {
            // Fires only while the adapter has set this holder as the button's listener, which it
            // does for enabled footers.
            this.listener.onFooterClicked();
        }
    }

    /**
     * ticket view holder
     */
    public final static class TicketViewHolder extends PelviTecViewHolder implements TicketViewListener {
        @NotNull
        public final ArtistDetailItemView cell;
        @NotNull
        public final PelviTecListener listener;

        public TicketViewHolder(@NotNull ArtistDetailItemView cell, @NotNull PelviTecListener listener) {
            // The cell is the whole item view, so no view lookup is needed.
            super(cell, null);
            Intrinsics.checkNotNullParameter(listener, "listener");

            this.cell = cell;
            this.listener = listener;
        }

        @Override
        public void onTicketClicked(@NotNull ArtistDetailItemView v, @NotNull Ticket ticket) {
            // Forwards the tapped ticket to the listener's onTicketToggled.
            this.listener.onTicketToggled(ticket);
        }
    }
}
