/*
 * Shows a header for one ticket: its formatted id as the title, an id label, one of four avatar
 * images and the category title. The constructor inflates id_ticket_header into this view, gives
 * the binding only the store's colors, and caches the four child views. bindTicket then fills
 * those views from a ticket. No ticket, listener or click handling is kept here, so bindTicket can
 * be called again with a different ticket at any time.
 */
package app.ticket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.event.ImageViewExtensionsKt;

import app.artist.ArtistDetailItemView;

import app.databinding.ImageTextsBinding2;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketTypeCategory;

import app.settings.BindingInflater;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FormatKt;

public class TicketHeaderView extends ArtistDetailItemView {
    public ImageView iconImageView;

    public TextView idLabelTextView;
    public TextView titleTextView;
    public TextView categoryTextView;

    public TicketHeaderView(final Context context, final AttributeSet attrs, final int defStyle, final int defaults) {
        // attributes are not passed on; bit 4 of defaults selects the default style 0
        super(context, null, (defaults & 4) != 0 ? 0 : defStyle);
        // The layout is inflated and attached before the lookups below, which need the child views
        // to exist.
        final ImageTextsBinding2 binding = (ImageTextsBinding2) BindingInflater.inflateBinding(this, R.layout.id_ticket_header, true);
        // Colors are null when no store or state is available. No localized strings are bound
        // here; bindTicket looks up the ones it needs itself.
        Store store = ViewUtils.getStore(context);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        // Applies the colors immediately so the header is styled before the constructor returns.
        binding.executePendingBindings();

        View findViewById = findViewById(R.id.id_ticket_header_icon);
        // Each check throws when its id is missing from the layout, and each cast fails on a
        // different view type, so all four ids must exist with these types.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.id_ticket_header_icon)");
        iconImageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.id_ticket_header_id_label);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.id_ticket_header_id_label)");
        idLabelTextView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.id_ticket_header_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.id_ticket_header_title)");
        titleTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.id_ticket_header_category);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.id_ticket_header_category)");
        categoryTextView = (TextView) findViewById4;
    }

    /**
     * Needs a non-null ticket with a non-null ticketType, because ticketType is dereferenced for
     * the category; the category itself may be null.
     */
    @Override
    public void bindTicket(final Ticket ticket) {
        Intrinsics.checkNotNullParameter(ticket, "ticket");

        final TextView titleTextView = this.titleTextView;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The title is FormatKt.format applied to the ticket_id_format string with the id as its
        // single argument. When the string lookup returns null, the title is set to null.
        String format = ViewUtils.localizedString(context, "ticket_id_format");
        // str is used further down for the category title, not for the id title.
        String str = null;
        if (format != null) {
            format = FormatKt.format(new Object[]{Integer.valueOf(ticket.ticketId)}, 1, format, "format(format, *args)");
        }
        titleTextView.setText(format);

        final TextView idLabelTextView = this.idLabelTextView;
        Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        // The label uses the ticket_detail_header_id key, whereas the section header uses
        // ticket_id.
        String key = ViewUtils.localizedString(context1, "ticket_detail_header_id");
        ViewUtils.setOptionalText(idLabelTextView, key);
        // one of the four avatar images, picked by ticket id
        final int v1 = ticket.ticketId % 4;
        final ImageView iconImageView = this.iconImageView;
        Context ctx = getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        // Example: id 10 gives 10 % 4 = 2, so the drawable named ticket_avatar_2 is loaded. A
        // negative id keeps its sign in Java's remainder, so -5 gives ticket_avatar_-1.
        ImageViewExtensionsKt.loadImage(iconImageView, ViewUtils.drawableNamed(ctx, Intrinsics.stringPlus("ticket_avatar_", Integer.valueOf(v1))), null, null, null, false, null, 62);
        final TextView categoryTextView = this.categoryTextView;
        // A missing category leaves str null, and setOptionalText receives it as null.
        final TicketTypeCategory ticketTypeCategory = ticket.ticketType.category;
        if (ticketTypeCategory != null) {
            str = ticketTypeCategory.title;
        }
        ViewUtils.setOptionalText(categoryTextView, str);
    }

    public final TextView getCategoryTextView() {
        return this.categoryTextView;
    }

    public final ImageView getIconImageView() {
        return this.iconImageView;
    }

    public final TextView getIdLabelTextView() {
        return this.idLabelTextView;
    }

    public final TextView getTitleTextView() {
        return this.titleTextView;
    }

    /**
     * The setters refuse null through the Kotlin check, which lets bindTicket use these fields
     * directly.
     */
    public final void setCategoryTextView(final TextView categoryTextView) {
        Intrinsics.checkNotNullParameter(categoryTextView, "<set-?>");
        this.categoryTextView = categoryTextView;
    }

    public final void setIconImageView(final ImageView iconImageView) {
        Intrinsics.checkNotNullParameter(iconImageView, "<set-?>");
        this.iconImageView = iconImageView;
    }

    public final void setIdLabelTextView(final TextView idLabelTextView) {
        Intrinsics.checkNotNullParameter(idLabelTextView, "<set-?>");
        this.idLabelTextView = idLabelTextView;
    }

    public final void setTitleTextView(final TextView titleTextView) {
        Intrinsics.checkNotNullParameter(titleTextView, "<set-?>");
        this.titleTextView = titleTextView;
    }
}
